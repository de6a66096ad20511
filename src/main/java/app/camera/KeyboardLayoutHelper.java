/*
 * Listens to every global layout pass of the activity's first content child. It sets that child's
 * layout height to the visible window height while a large part of the screen is covered, and back
 * to the full height otherwise.
 */
package app.camera;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.concurrent.DensityUtils;

// Shrinks the content view's height while the soft keyboard is visible
public final class KeyboardLayoutHelper {

    public final View contentView;
    public int lastHeight;
    public final FrameLayout.LayoutParams contentParams;

    public KeyboardLayoutHelper(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);

                // lastHeight starts at 0, so the first pass always resizes; later passes do
                // nothing unless the visible height has changed.
                int visibleHeight = r.bottom - r.top;
                if (visibleHeight != lastHeight) {
                    int statusBarHeight = DensityUtils.getStatusBarHeight();
                    int totalHeight = DensityUtils.getScreenHeight(activity) + statusBarHeight;
                    int keyboardHeight = totalHeight - visibleHeight;

                    // Example: a screen of 2000 plus a status bar of 80 gives 2080; a visible
                    // height of 1300 leaves 780, which is above 520, so the height becomes 1300.
                    if (keyboardHeight > totalHeight / 4) {
                        contentParams.height = totalHeight - keyboardHeight;
                    } else {
                        contentParams.height = totalHeight;
                    }
                    contentView.requestLayout();
                    lastHeight = visibleHeight;
                }
            }
        });

        // Assigned after the listener is registered; the listener reads it only when a later
        // layout pass fires.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
