/*
 * Binding type for the voice_empty layout, exposing its two text views as final fields. The
 * inflate overloads all end in inflateInternal with R.layout.voice_empty, and the bind overloads
 * end in the base bind with the same id. The library creates VoiceEmptyBindingImpl, which finds
 * both views by id and passes them to the constructor here. XgpajBinding also holds one of these
 * as its included empty-state layout.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Empty state of the voice translation page: what to say in the source and the target language.
 */
public abstract class VoiceEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSourceEmpty;

  @NonNull
  public final AppCompatTextView tvTargetEmpty;

  public VoiceEmptyBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvSourceEmpty,
      AppCompatTextView tvTargetEmpty) {
    // Zero observed local fields, as this layout has no variables to watch.
    super(_bindingComponent, _root, 0);
    this.tvSourceEmpty = tvSourceEmpty;
    this.tvTargetEmpty = tvTargetEmpty;
  }

  @NonNull
  public static VoiceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<VoiceEmptyBinding>inflateInternal(inflater, com.galderio.translator.R.layout.voice_empty, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VoiceEmptyBinding>inflateInternal(inflater, com.galderio.translator.R.layout.voice_empty, null, false, component);
  }

  public static VoiceEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoiceEmptyBinding)bind(component, view, com.galderio.translator.R.layout.voice_empty);
  }
}
