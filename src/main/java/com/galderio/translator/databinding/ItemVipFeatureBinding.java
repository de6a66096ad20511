/*
 * Builds a typed wrapper around an inflated item_vip_feature view, with the same icon-and-title
 * shape as the benefit item binding. inflate creates the view tree and hands it to bind. bind
 * looks up the icon first and then the title, and throws on the first one missing. The two found
 * views are wrapped with the root through the private constructor.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galderio.translator.R;

/**
 * View binding of item_vip_feature.
 */
public final class ItemVipFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private ItemVipFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; whether the root is added is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.item_vip_feature, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFeatureBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    id = R.id.icon_image;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // This lookup runs only after the icon was found. For example, a layout lacking both ids
    // reports only icon_image.
    id = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new ItemVipFeatureBinding((LinearLayout) rootView, iconImage, titleText);
  }
}
