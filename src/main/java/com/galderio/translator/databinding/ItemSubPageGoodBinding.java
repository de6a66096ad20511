/*
 * Builds a typed wrapper around an inflated item_sub_page_good view. inflate creates the view tree
 * and passes it to bind. bind looks up four child views in a fixed order and fails on the first
 * missing one. The constructor is private, so instances come only from bind, and hence from
 * inflate too. Every field it sets is final and non-null once bind succeeds.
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
 * View binding of item_sub_page_good.
 */
public final class ItemSubPageGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView statusIcon;

  private ItemSubPageGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView descriptionText, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPageGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it while leaving the
    // actual adding to the flag below.
    View root = inflater.inflate(R.layout.item_sub_page_good, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPageGoodBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Lookups run in the order avatar, name, description, status. For example, if the avatar is
    // found but name_text is absent, the exception names the name_text resource and the last two
    // views are never searched.
    id = R.id.avatar_image;
    ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
    if (avatarImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.name_text;
    TextView nameText = ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.description_text;
    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
    if (descriptionText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.status_icon;
    // The same id variable is reused for each lookup, so the message always names the view whose
    // lookup just failed.
    ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
    if (statusIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new ItemSubPageGoodBinding((LinearLayout) rootView, avatarImage, nameText, descriptionText, statusIcon);
  }
}
