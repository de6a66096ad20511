/*
 * Captures the application context and settles once, at construction, whether the app is in its
 * first-use state. It lazily creates the shared UsageTracker under a class lock and reads a stored
 * long under the tracker's key. shouldOpen is true only when that value is zero or below.
 */
package app.download;

import android.content.Context;

public final class AppConfigHolder {

    public static volatile AppConfigHolder instance;

    public final Context appContext;
    public final boolean shouldOpen;

    public AppConfigHolder(Context context) {
        this.appContext = context.getApplicationContext();
        synchronized (UsageTracker.class) {
            if (UsageTracker.instance == null) {
                UsageTracker.instance = new UsageTracker(this.appContext);
            }
        }
        // getLong is given 0L as its default, so an absent entry reads as first use.
        boolean isFirstUsage = ExecutorPools.getInstance(UsageTracker.instance.context).getLong(UsageTracker.instance.buildKey(), 0L) <= 0L;

        if (!isFirstUsage) {
            LanguageManager.languageMap.size();
            this.shouldOpen = false;
        } else {
            this.shouldOpen = true;
        }
    }

}
