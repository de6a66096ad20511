/*
 * Glide listener that, once a bitmap loads, stores it on the preview fragment, sets its flipIndex
 * to 1 and schedules a fragment UI task 300 ms later, leaving load failures to Glide.
 */
package app.camera2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import app.camera4.ImagePreviewFragment;

import app.concurrent.DelayedTaskScheduler;

import app.subscribe.ui.UiTaskRunnable;

public final class BitmapCallback implements RequestListener<Bitmap> {

    public final ImagePreviewFragment target;

    public BitmapCallback(ImagePreviewFragment target) {
        this.target = target;
    }

    @Override
    public final boolean onResourceReady(Bitmap result, Object model, Target<Bitmap> glideTarget,
            DataSource dataSource, boolean isFirstResource) {
        final Bitmap bitmap = result;
        ImagePreviewFragment fragment = this.target;
        fragment.flipIndex = 1;
        fragment.originalBitmap = bitmap;
        // Scheduled only after both fields are set, so the delayed task sees the new bitmap.
        DelayedTaskScheduler.schedule(300L, new UiTaskRunnable(fragment, 6));
        // Returning false lets Glide still deliver the bitmap to its target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> glideTarget,
            boolean isFirstResource) {
        // False leaves error handling to Glide and the target.
        return false;
    }
}
