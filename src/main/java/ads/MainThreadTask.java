/*
 * Runnable whose integer type picks its action. Type 0 shows a ready interstitial on the current
 * activity, and any other type calls TaskRunner.runPending.
 */
package ads;

import app.promotion.TaskRunner;

import android.app.Activity;

import java.lang.ref.Reference;

public final class MainThreadTask implements Runnable {
    public final int taskType;

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                // The activity sits behind a reference that may be unset or already cleared, and
                // either null case skips the interstitial.
                Reference reference = AppContext.activityRef;
                Activity activity = reference != null ? (Activity) reference.get() : null;
                if (activity != null) {
                    AdLoader.INSTANCE.showInterstitialIfReady(activity);
                }
                break;
            default:
                TaskRunner.runPending();
                break;
        }
    }

    public MainThreadTask(int taskType) {
        this.taskType = taskType;
    }
}
