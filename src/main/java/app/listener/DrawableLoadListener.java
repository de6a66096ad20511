/*
 * Glide listener for the image preview. When a drawable arrives it records an OCR success event
 * with the current source and target language names and the URL. It then stores the drawable and
 * mode 1 on the activity and schedules a DispatchRunnable with argument 2 after 300 ms.
 */
package app.listener;

import app.camera.LanguageSettings;

import app.splash2.DispatchRunnable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

import app.camera3.ImagePreviewActivity;

import kotlin.Lazy;

import app.analytics.AnalyticsTracker2;

import app.concurrent.DelayedTaskScheduler;

public final class DrawableLoadListener implements RequestListener<Drawable> {
    public final String url;
    public final ImagePreviewActivity target;

    public DrawableLoadListener(ImagePreviewActivity activity, String url) {
        this.url = url;
        this.target = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = obj;

        AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.INSTANCE;
        LanguageSettings settings = LanguageSettings.Companion.getHolder();
        String eventname = settings.getSourceLanguageName();
        String sources = settings.getTargetLanguageName();

        analyticsTracker.trackOcrSuccess(eventname, sources, this.url, "single", "1");

        ImagePreviewActivity activity = this.target;
        // The fields are set before posting, so the delayed runnable finds the new drawable and
        // mode already in place.
        activity.currentMode = 1;
        activity.backgroundDrawable = drawable;
        DispatchRunnable runnable = new DispatchRunnable(activity, 2);
        DelayedTaskScheduler.postDelayed(300L, runnable);
        // false lets Glide still put the drawable into the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        // Failures are neither logged nor shown here; returning false lets Glide pass the error on
        // to the target.
        return false;
    }
}
