/*
 * Holds final references to the nineteen views of activity_single_product, among them a
 * ViewPager2, a ProgressBar and several text, image and container views. The constructor stores
 * exactly what the subclass passes and hands the component and root to ViewDataBinding.
 * ActivitySingleProductBindingImpl supplies each view from its mapped slot.
 */
package com.galderio.translator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_single_product (单商品购买页); the trailing 0 passed up means no fields are
 * observed.
 */
public abstract class ActivitySingleProductBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout, so it has no checked state of its own.
     */
    @NonNull
    public final LinearLayout agreeCheckBox;

    @NonNull
    public final LinearLayout alipayView;

    /**
     * The layout root itself: the implementation passes slot 0 here rather than a view found by
     * id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout cvPay;

    @NonNull
    public final AppCompatTextView ivAgreement;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivCustomer;

    @NonNull
    public final AppCompatTextView ivPay;

    @NonNull
    public final AppCompatTextView linkText;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final AppCompatTextView note;

    @NonNull
    public final LinearLayout payWaysContainer;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View vLight;

    /**
     * Declared before vpGallery but taken after wechatView in the constructor, because field order
     * does not set argument order.
     */
    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final AppCompatTextView countdownText;

    @NonNull
    public final ViewPager2 vpGallery;

    @NonNull
    public final LinearLayout wechatView;

    /**
     * Arguments are positional and follow this parameter list, not the field order: vpGallery and
     * wechatView come before contentView and countdownText. Swapping two arguments of the same
     * type, such as two AppCompatTextView views, still compiles but stores the wrong view.
     */
    public ActivitySingleProductBinding(Object _bindingComponent, View _root, LinearLayout agreeCheckBox,
            LinearLayout alipayView, ConstraintLayout clRoot, FrameLayout cvPay, AppCompatTextView ivAgreement,
            AppCompatImageView ivClose, AppCompatImageView ivCustomer, AppCompatTextView ivPay,
            AppCompatTextView linkText, ProgressBar loadingView, AppCompatTextView note,
            LinearLayout payWaysContainer, AppCompatTextView subtitleText, AppCompatTextView titleText,
            View vLight, ViewPager2 vpGallery, LinearLayout wechatView, FrameLayout contentView,
            AppCompatTextView countdownText) {
        super(_bindingComponent, _root, 0);
        this.agreeCheckBox = agreeCheckBox;
        this.alipayView = alipayView;
        this.clRoot = clRoot;
        this.cvPay = cvPay;
        this.ivAgreement = ivAgreement;
        this.ivClose = ivClose;
        this.ivCustomer = ivCustomer;
        this.ivPay = ivPay;
        this.linkText = linkText;
        this.loadingView = loadingView;
        this.note = note;
        this.payWaysContainer = payWaysContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.vLight = vLight;
        this.vpGallery = vpGallery;
        this.wechatView = wechatView;
        this.contentView = contentView;
        this.countdownText = countdownText;
    }
}
