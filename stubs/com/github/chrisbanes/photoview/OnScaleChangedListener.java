// Stand-in for PhotoView's scale callback (com.github.chrisbanes.photoview.OnScaleChangedListener; PhotoView is not served by Maven Central).
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
