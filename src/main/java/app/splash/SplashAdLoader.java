/*
 * Listens for splash ad events, keeps the base handling for a successful load and then logs an
 * analytics event for it.
 */
package app.splash;

import app.ad.type.AdType;
import app.ad.listener.AdListenerAdapter;
import app.analytics.Analytics;
import app.concurrent.AppContextHolder;

public final class SplashAdLoader extends AdListenerAdapter {

    public SplashAdLoader() {
        super(AdType.SPLASH);
    }

    @Override
    public void onLoadSuccess() {
        super.onLoadSuccess();
        Analytics.logEvent(AppContextHolder.getAppContext(), "splash_ad_load_success", null);
    }
}
