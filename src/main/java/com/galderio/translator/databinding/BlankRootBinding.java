/*
 * ViewBinding whose getRoot returns null, so it wraps no view hierarchy at all.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BlankRootBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }

}
