/*
 * Counts down a per-package remaining-time value kept in PrefStore. Each tick compares minutes
 * since boot with the minute saved at the previous tick and subtracts the difference, at least 1,
 * from the stored value while it is positive; the periodic task runs a tick, then posts a
 * TickRunner wrapping itself 60 seconds later.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.util.Formatter;

public final class UsageTracker {

    public static volatile UsageTracker instance;

    public final Context context;

    public final BroadcastReceiver receiver;

    public final Runnable periodicTask;

    public UsageTracker(Context context) {
        this.receiver = new BroadcastReceiver() {
            // Deducts the minutes elapsed since the previous tick from the stored remaining time
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Minutes since boot, e.g. 7,260,000 ms gives 121.
                long elapsedMinutes = SystemClock.elapsedRealtime() / 60000;
                PrefStore prefs = PrefStore.getInstance(context);
                String tagKey = "android.{DL6B117B-CBC7-4ac2-8F3C-43C1649DC7LT}" + UsageTracker.this.context.getPackageName();
                prefs.getClass();
                long lastTime = PrefStore.getLong(tagKey, -1L);
                boolean firstCheck = lastTime == -1;
                long delta = firstCheck ? 1L : elapsedMinutes - lastTime;
                // A repeat within the same minute, or a value below the saved minute after a
                // reboot, is still counted as 1 minute.
                if (delta < 1) {
                    delta = 1L;
                }

                PrefStore.putLong(elapsedMinutes, "android.{DL6B117B-CBC7-4ac2-8F3C-43C1649DC7LT}" + UsageTracker.this.context.getPackageName());
                long expiry = PrefStore.getLong(UsageTracker.this.buildKey(), -1L);
                // Only positive values are decremented, e.g. 30 with delta 2 becomes 28; at zero
                // or below it stays put.
                if (expiry > 0) {
                    PrefStore.putLong(expiry - delta, UsageTracker.this.buildKey());
                }
            }
        };
        this.periodicTask = new Runnable() {
            @Override
            public final void run() {
                receiver.onReceive(UsageTracker.this.context, null);
                MainThread.handler.postDelayed(new TickRunner(this), 60000);
            }
        };
        // Assigned last, but the receiver and task read context only when they run, so neither may
        // run before construction ends.
        this.context = context.getApplicationContext();
    }

    public final String buildKey() {
        return Formatter.format("android.{DL6B117B-CBC7-4ac2-8F3C-43C1649DC7DL}", context.getPackageName());
    }
}
