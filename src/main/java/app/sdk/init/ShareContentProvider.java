/*
 * Answers TimerCallback queries for the application. The Android ID and the language come from
 * helpers that receive the application, the default value is an empty string, and onReady does
 * nothing.
 */
package app.sdk.init;

import util.SystemLanguageProvider;
import app.prefs.PhonePrivacyInfoPrefs;
import app.promotion.TimerCallback;
import app.startup.AppApplication;

public final class ShareContentProvider implements TimerCallback {

    public final AppApplication target;

    public ShareContentProvider(AppApplication target) {
        this.target = target;
    }

    @Override
    public String getDefaultValue() {
        return "";
    }

    @Override
    public void onReady() {
    }

    @Override
    public String getAndroidId() {
        return PhonePrivacyInfoPrefs.INSTANCE.getAndroidId2(target);
    }

    @Override
    public String getLanguage() {
        return SystemLanguageProvider.getLanguage(target);
    }
}
