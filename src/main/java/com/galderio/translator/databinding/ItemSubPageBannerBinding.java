/*
 * Builds a typed wrapper around an inflated item_sub_page_banner view. inflate creates the view
 * tree and hands it to bind. bind looks up the banner image and wraps it together with the root.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galderio.translator.R;

/**
 * View binding of item_sub_page_banner.
 */
public final class ItemSubPageBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private ItemSubPageBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given here with attachToRoot false so that it can build the root's layout
    // params without adding the root yet. Adding is left to the flag below.
    View root = inflater.inflate(R.layout.item_sub_page_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPageBannerBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    id = R.id.banner_image;
    // The lookup searches the descendants of rootView for the banner image id.
    ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
    if (bannerImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new ItemSubPageBannerBinding((FrameLayout) rootView, bannerImage);
  }
}
