/*
 * Implements ViewBinding with no view fields; getRoot returns null.
 */
package com.galderio.translator.databinding;

public final class PlaceholderBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    @Override
    public final android.view.View getRoot() {
        return null;
    }
}
