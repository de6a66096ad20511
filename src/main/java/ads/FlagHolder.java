/*
 * Holds a lazily built shared value and a global Boolean flag that starts null.
 */
package ads;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FlagHolder implements Marker {
    public static final Lazy lazyHolder = LazyKt.lazy(HttpClientFactory2.INSTANCE);
    public static Boolean enabled;
}
