package app.subscribe.config;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * One shared instance, created lazily under a lock on first access (AdDebugLog.secondaryConfig),
 * the same way as NetworkMonitor for AdDebugLog.primaryConfig.
 */
public final class SecondaryConfig {
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SecondaryConfig::new);
}
