/*
 * Handles the splash screen's privacy dialog: agreeing records a preference flag and enters the
 * app, while disagreeing finishes the splash activity.
 */
package app.splash;

import app.dialog.PrivacyDialog;
import app.prefs.CacPrefs;
import app.splash4.SplashActivity;

public final class PrivacyDialogCallback implements PrivacyDialog.PrivacyListener {

    public final SplashActivity activity;

    public PrivacyDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // Set first, so the flag already exists when enterApp runs.
        CacPrefs.Companion.getInstance().putBoolean2("qqfyg_key_uapy", true);

        int flag = SplashActivity.DEFAULT_INDEX;
        activity.enterApp();
    }

    @Override
    public void onDisagree() {
        activity.finish();
    }
}
