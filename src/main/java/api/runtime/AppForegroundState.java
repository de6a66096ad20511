/*
 * Tracks whether the app is in the background by listening to activity lifecycle and memory trim
 * callbacks, and tells registered listeners of each switch. A trim at level 20 turns the
 * background flag on and notifies true; a later activity create or resume turns it off and
 * notifies false. Because the flag is changed by atomic compare-and-set, each switch is reported
 * once even if callbacks repeat. One shared instance is used, and its monitor guards the listener
 * list.
 */
package api.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

/**
 * Tracks the foreground state of the application.
 */
public final class AppForegroundState implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final AppForegroundState instance = new AppForegroundState();

    public final AtomicBoolean backgrounded = new AtomicBoolean();

    public final AtomicBoolean resumed = new AtomicBoolean();

    @GuardedBy("sInstance")
    public final ArrayList<ForegroundListener> listeners = new ArrayList<>();

    @GuardedBy("sInstance")
    public boolean initialized = false;

    public interface ForegroundListener {
        /**
         * @param background whether the app went to the background.
         */
        void onForegroundChanged(boolean background);
    }

    public final void addListener(@NonNull ClientForegroundListener foregroundListener) {
        synchronized (instance) {
            this.listeners.add(foregroundListener);
        }
    }

    /**
     * Listeners run synchronously on the calling thread while the lock is held. The size is read
     * once, so a listener added during the loop is not called in this pass.
     */
    public final void notifyListeners(boolean background) {
        synchronized (instance) {
            ArrayList<ForegroundListener> arrayList = this.listeners;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                ((ForegroundListener) obj).onForegroundChanged(background);
            }
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Only the caller that swaps true to false notifies, so repeated creates or resumes while
        // in the foreground stay silent.
        boolean compareAndSet = this.backgrounded.compareAndSet(true, false);
        this.resumed.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        boolean compareAndSet = this.backgrounded.compareAndSet(true, false);
        this.resumed.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int i) {
        // 20 is the level reported when the app's UI is hidden
        if (i == 20 && this.backgrounded.compareAndSet(false, true)) {
            this.resumed.set(true);
            // For example, trim 20 followed by a resume gives the notifications true then false,
            // while a second trim 20 before any resume sends nothing.
            notifyListeners(true);
        }
    }
}
