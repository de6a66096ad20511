/*
 * Inflates or binds the single-product layout, finding six required child views by id. Because
 * inflate delegates to bind, both paths check the same views and fail the same way, naming the
 * first missing id.
 */
package com.base.sub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.base.subscribe.R

/**
 * View binding of fragment_single_product (单品页).
 */
class SingleProductBinding(
    private val rootView: ConstraintLayout,
    val agreementCheck: AppCompatImageView,
    val container: View,
    val detailText: AppCompatTextView,
    val extraText: AppCompatTextView,
    val lottieButton: LottieAnimationView,
    val protocolText: AppCompatTextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SingleProductBinding {
            // The layout is always inflated detached and then added by hand only when
            // attachToParent is set. With a null parent, attachToParent has no effect.
            val root = inflater.inflate(R.layout.fragment_single_product, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(view: View): SingleProductBinding {
            // id tracks the lookup in progress; a null result exits the run block early, and the
            // throw below reports that id.
            var id = R.id.agreement_check
            run {
                val agreementCheck = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                id = R.id.container
                val container = ViewBindings.findChildViewById<View>(view, id) ?: return@run
                id = R.id.detail_text
                val detailText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                id = R.id.extra_text
                val extraText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                id = R.id.lottie_button
                val lottieButton = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run
                id = R.id.protocol_text
                val protocolText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                // The root passed to bind must be a ConstraintLayout, since the cast fails with
                // ClassCastException for any other view type.
                return SingleProductBinding(view as ConstraintLayout, agreementCheck, container, detailText, extraText, lottieButton, protocolText)
            }
            // For example, if extra_text is absent, id still equals R.id.extra_text when run
            // exits, so the message names extra_text and not the views found before it.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
