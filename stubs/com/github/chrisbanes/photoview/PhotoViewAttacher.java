// Stand-in for PhotoView's matrix holder (com.github.chrisbanes.photoview.PhotoViewAttacher; PhotoView is not served by Maven Central).
// Keeps the zoom limits and the user ("supp") matrix; it does no gesture handling.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private float minScale = 1.0f;
    private float midScale = 1.75f;
    private float maxScale = 3.0f;
    OnViewDragListener dragListener;
    OnScaleChangedListener scaleListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    /** The matrix the image is drawn with. */
    public Matrix getImageMatrix() {
        drawMatrix.set(imageView.getImageMatrix());
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    public void getSuppMatrix(Matrix matrix) {
        matrix.set(suppMatrix);
    }

    public boolean setDisplayMatrix(Matrix finalMatrix) {
        if (finalMatrix == null) {
            throw new IllegalArgumentException("Matrix cannot be null");
        }
        suppMatrix.set(finalMatrix);
        imageView.invalidate();
        return true;
    }

    public void getDisplayMatrix(Matrix matrix) {
        matrix.set(getImageMatrix());
    }

    public float getMinimumScale() {
        return minScale;
    }

    public void setMinimumScale(float minimumScale) {
        minScale = minimumScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public void setMediumScale(float mediumScale) {
        midScale = mediumScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    public void setMaximumScale(float maximumScale) {
        maxScale = maximumScale;
    }
}
