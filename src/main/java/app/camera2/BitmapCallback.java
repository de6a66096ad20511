package app.camera2;

import app.coroutine.ErrorInfo;

import app.callback.Callback2;

import android.graphics.Bitmap;

import app.camera4.ImagePreviewFragment;

import app.concurrent.DelayedTaskScheduler;

import app.subscribe.ui.UiTaskRunnable;

public final class BitmapCallback implements Callback2<Bitmap> {

    public final ImagePreviewFragment target;

    public BitmapCallback(ImagePreviewFragment target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        final Bitmap bitmap = (Bitmap) result;
        ImagePreviewFragment fragment = target;
        // Resets flipIndex to 1 and keeps the unmodified bitmap before the UI task runs 300 ms
        // later.
        fragment.flipIndex = 1;
        fragment.originalBitmap = bitmap;
        DelayedTaskScheduler.schedule(300L, new UiTaskRunnable(fragment, 6));
    }

    @Override
    public final void onError(ErrorInfo error) {
    }
}
