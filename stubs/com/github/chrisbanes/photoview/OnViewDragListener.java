// Stand-in for PhotoView's drag callback (com.github.chrisbanes.photoview.OnViewDragListener; PhotoView is not served by Maven Central).
package com.github.chrisbanes.photoview;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
