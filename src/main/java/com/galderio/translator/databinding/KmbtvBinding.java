package com.galderio.translator.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * One purchase record row.
 */
public abstract class KmbtvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vipStartTime;

  @NonNull
  public final AppCompatTextView vipEndTime;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView channel;

  @NonNull
  public final AppCompatTextView payTime;

  @NonNull
  public final AppCompatTextView transactionId;

  public KmbtvBinding(Object _bindingComponent, View _root,
      AppCompatTextView vipStartTime,
      AppCompatTextView vipEndTime,
      AppCompatTextView appName,
      AppCompatTextView channel,
      AppCompatTextView payTime,
      AppCompatTextView transactionId) {
    super(_bindingComponent, _root, 0);
    this.vipStartTime = vipStartTime;
    this.vipEndTime = vipEndTime;
    this.appName = appName;
    this.channel = channel;
    this.payTime = payTime;
    this.transactionId = transactionId;
  }
}
