/*
 * Binding type for the xgpaj layout: 22 views held as final fields, plus layoutEmpty, the nested
 * VoiceEmptyBinding of an included layout. Instances come from the inflate and bind overloads,
 * which all resolve through R.layout.xgpaj. XgpajBindingImpl maps the view tree into an array and
 * passes its entries to the constructor in parameter order, so the parameter list and that array
 * must stay in step. emptyView is the root view of layoutEmpty, not a separate view.
 */
package com.galderio.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.click.WaveProgressView;

/**
 * Voice translation page: languages, bubbles list, hold-to-talk buttons.
 */
public abstract class XgpajBinding extends ViewDataBinding {
  /**
   * Nested binding of the included empty-state layout; XgpajBindingImpl forwards invalidation,
   * pending checks, execution and the lifecycle owner to it.
   */
  @NonNull
  public final VoiceEmptyBinding layoutEmpty;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView btnTitleLeft;

  @NonNull
  public final AppCompatImageView btnTitleRight;

  @NonNull
  public final AppCompatTextView tvSourceLang;

  @NonNull
  public final AppCompatTextView tvTargetLang;

  @NonNull
  public final AppCompatImageView btnExchange;

  @NonNull
  public final RecyclerView rvVoiceTrans;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final AppCompatImageView btnLeftVoice;

  @NonNull
  public final AppCompatImageView btnRightVoice;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to every view it
   * references.
   */
  @NonNull
  public final Group groupRecording;

  @NonNull
  public final AppCompatTextView tvRecordTitle;

  @NonNull
  public final AppCompatTextView tvRecordHint;

  @NonNull
  public final AppCompatTextView tvSourceBottomLang;

  @NonNull
  public final AppCompatTextView tvTargetBottomLang;

  @NonNull
  public final WaveProgressView waveView;

  @NonNull
  public final View topBar;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final View adContainer;

  /**
   * Same view as layoutEmpty.getRoot(); changing its visibility shows or hides the whole empty
   * state.
   */
  @NonNull
  public final View emptyView;

  /**
   * Parameters arrive in the slot order of the implementation's bindings array, slots 1 through
   * 21, then emptyView and layoutEmpty, both taken from slot 23. layoutEmpty comes last here even
   * though it is the first field assigned.
   */
  public XgpajBinding(Object _bindingComponent, View _root,
      View statusBarView,
      ConstraintLayout contentLayout,
      AppCompatImageView btnTitleLeft,
      AppCompatImageView btnTitleRight,
      AppCompatTextView tvSourceLang,
      AppCompatTextView tvTargetLang,
      AppCompatImageView btnExchange,
      RecyclerView rvVoiceTrans,
      ConstraintLayout layoutLeft,
      ConstraintLayout layoutRight,
      AppCompatImageView btnLeftVoice,
      AppCompatImageView btnRightVoice,
      Group groupRecording,
      AppCompatTextView tvRecordTitle,
      AppCompatTextView tvRecordHint,
      AppCompatTextView tvSourceBottomLang,
      AppCompatTextView tvTargetBottomLang,
      WaveProgressView waveView,
      View topBar,
      View bottomPanel,
      View adContainer,
      View emptyView,
      VoiceEmptyBinding layoutEmpty) {
    // One local field, reserved for the included binding layoutEmpty as field 0 in the
    // implementation's flag mapping.
    super(_bindingComponent, _root, 1);
    this.layoutEmpty = layoutEmpty;
    this.statusBarView = statusBarView;
    this.contentLayout = contentLayout;
    this.btnTitleLeft = btnTitleLeft;
    this.btnTitleRight = btnTitleRight;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
    this.btnExchange = btnExchange;
    this.rvVoiceTrans = rvVoiceTrans;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.btnLeftVoice = btnLeftVoice;
    this.btnRightVoice = btnRightVoice;
    this.groupRecording = groupRecording;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRecordHint = tvRecordHint;
    this.tvSourceBottomLang = tvSourceBottomLang;
    this.tvTargetBottomLang = tvTargetBottomLang;
    this.waveView = waveView;
    this.topBar = topBar;
    this.bottomPanel = bottomPanel;
    this.adContainer = adContainer;
    this.emptyView = emptyView;
  }

  @NonNull
  public static XgpajBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XgpajBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XgpajBinding>inflateInternal(inflater, com.galderio.translator.R.layout.xgpaj, root, attachToRoot, component);
  }

  @NonNull
  public static XgpajBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XgpajBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached and its XML layout parameters are
    // not applied.
    return ViewDataBinding.<XgpajBinding>inflateInternal(inflater, com.galderio.translator.R.layout.xgpaj, null, false, component);
  }

  public static XgpajBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XgpajBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing xgpaj root view; the cast holds only if the view was
    // inflated from this layout.
    return (XgpajBinding)bind(component, view, com.galderio.translator.R.layout.xgpaj);
  }
}
