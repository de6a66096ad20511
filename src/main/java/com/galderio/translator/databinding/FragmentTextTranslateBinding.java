/*
 * Holds 35 views of layout fragment_text_translate as final fields. Each field is set once in the
 * constructor from the slot array that the implementing class passes in. Code then reaches these
 * views through the fields instead of looking them up by id. The 0 given to ViewDataBinding
 * registers no local field for change tracking.
 */
package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for fragment_text_translate: one field per view the text page reads, no variables.
 */
public abstract class FragmentTextTranslateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView sourceLabel;

  @NonNull
  public final android.widget.ImageView swapButton;

  @NonNull
  public final android.widget.TextView targetLabel;

  @NonNull
  public final android.widget.ImageView languageButton;

  @NonNull
  public final android.widget.ImageView crownImage;

  @NonNull
  public final android.widget.ImageView screenEntryImage;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  /**
   * The only editable view here. It is typed EditText, so callers get its Editable text without a
   * cast.
   */
  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final android.widget.TextView errorText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View statusView;

  @NonNull
  public final android.widget.ImageView clearCard;

  @NonNull
  public final android.widget.ImageView translateButton;

  @NonNull
  public final android.widget.ImageView sendButton;

  /**
   * An animation view from the Lottie library, cast from slot 14. voiceAnimation below comes from
   * slot 15.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView cameraAnimation;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView voiceAnimation;

  @NonNull
  public final android.widget.TextView translateAllButton;

  @NonNull
  public final android.widget.TextView webTranslateText;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  @NonNull
  public final android.widget.TextView resultSourceLangText;

  @NonNull
  public final android.widget.TextView resultSourceText;

  @NonNull
  public final android.widget.TextView resultTargetLangText;

  @NonNull
  public final android.widget.TextView resultTranslationText;

  @NonNull
  public final android.widget.ImageView playButton;

  @NonNull
  public final android.widget.ImageView copyButton;

  /**
   * ProgressBar taken from slot 25. It is the only progress view in the layout's fields.
   */
  @NonNull
  public final android.widget.ProgressBar spinnerView;

  @NonNull
  public final android.widget.ImageView placeholderImage;

  /**
   * FrameLayout taken from slot 27. It and screenTranslateLayout, from slot 28, are the two
   * FrameLayout fields.
   */
  @NonNull
  public final android.widget.FrameLayout bannerLayout;

  @NonNull
  public final android.widget.FrameLayout screenTranslateLayout;

  @NonNull
  public final android.widget.ImageView screenTranslateView;

  @NonNull
  public final android.widget.ImageView screenTranslateEntry;

  @NonNull
  public final android.widget.ImageView simultaneousTab;

  @NonNull
  public final android.widget.ImageView documentTab;

  @NonNull
  public final android.widget.TextView openActivityText;

  @NonNull
  public final android.widget.LinearLayout historyLayout;

  /**
   * A RecyclerView shows nothing until code sets both a layout manager and an adapter on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRecycler;

  /**
   * Parameter order must match the slot order the implementing class casts, from slot 1 for
   * sourceLabel to slot 35 for historyRecycler. Swapping two arguments of the same type, such as
   * two TextViews, still compiles but binds the wrong view to each field.
   */
  public FragmentTextTranslateBinding(Object _bindingComponent, View _root,
      android.widget.TextView sourceLabel,
      android.widget.ImageView swapButton,
      android.widget.TextView targetLabel,
      android.widget.ImageView languageButton,
      android.widget.ImageView crownImage,
      android.widget.ImageView screenEntryImage,
      android.widget.LinearLayout inputLayout,
      android.widget.EditText inputEdit,
      android.widget.TextView errorText,
      android.view.View statusView,
      android.widget.ImageView clearCard,
      android.widget.ImageView translateButton,
      android.widget.ImageView sendButton,
      com.airbnb.lottie.LottieAnimationView cameraAnimation,
      com.airbnb.lottie.LottieAnimationView voiceAnimation,
      android.widget.TextView translateAllButton,
      android.widget.TextView webTranslateText,
      android.widget.LinearLayout resultLayout,
      android.widget.TextView resultSourceLangText,
      android.widget.TextView resultSourceText,
      android.widget.TextView resultTargetLangText,
      android.widget.TextView resultTranslationText,
      android.widget.ImageView playButton,
      android.widget.ImageView copyButton,
      android.widget.ProgressBar spinnerView,
      android.widget.ImageView placeholderImage,
      android.widget.FrameLayout bannerLayout,
      android.widget.FrameLayout screenTranslateLayout,
      android.widget.ImageView screenTranslateView,
      android.widget.ImageView screenTranslateEntry,
      android.widget.ImageView simultaneousTab,
      android.widget.ImageView documentTab,
      android.widget.TextView openActivityText,
      android.widget.LinearLayout historyLayout,
      androidx.recyclerview.widget.RecyclerView historyRecycler) {
    // 0 local fields: nothing is registered for change tracking, so field changes never trigger a
    // rebind of this binding.
    super(_bindingComponent, _root, 0);
    this.sourceLabel = sourceLabel;
    this.swapButton = swapButton;
    this.targetLabel = targetLabel;
    this.languageButton = languageButton;
    this.crownImage = crownImage;
    this.screenEntryImage = screenEntryImage;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.errorText = errorText;
    this.statusView = statusView;
    this.clearCard = clearCard;
    this.translateButton = translateButton;
    this.sendButton = sendButton;
    this.cameraAnimation = cameraAnimation;
    this.voiceAnimation = voiceAnimation;
    this.translateAllButton = translateAllButton;
    this.webTranslateText = webTranslateText;
    this.resultLayout = resultLayout;
    this.resultSourceLangText = resultSourceLangText;
    this.resultSourceText = resultSourceText;
    this.resultTargetLangText = resultTargetLangText;
    this.resultTranslationText = resultTranslationText;
    this.playButton = playButton;
    this.copyButton = copyButton;
    this.spinnerView = spinnerView;
    this.placeholderImage = placeholderImage;
    this.bannerLayout = bannerLayout;
    this.screenTranslateLayout = screenTranslateLayout;
    this.screenTranslateView = screenTranslateView;
    this.screenTranslateEntry = screenTranslateEntry;
    this.simultaneousTab = simultaneousTab;
    this.documentTab = documentTab;
    this.openActivityText = openActivityText;
    this.historyLayout = historyLayout;
    this.historyRecycler = historyRecycler;
  }
}
