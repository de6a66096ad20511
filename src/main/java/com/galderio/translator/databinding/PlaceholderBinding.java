/*
 * Implements ViewBinding with no views at all. getRoot returns null, so callers receive no view to
 * attach.
 */
package com.galderio.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
      return null;
  }
}
