/*
 * Shows a subscription agreement notice for an optional product as a dialog anchored to the bottom
 * of the screen, and neither a back press nor an outside tap closes it. onCreateDialog sets up the
 * window. onCreateView inflates the layout and checks for four required child views before it
 * builds the binding. onViewCreated then fills in the notice text through that binding. For a
 * subscription product, the text contains two bracketed titles that become tappable links, and
 * each link opens an in-app web page through one of the two nested span classes. For any other
 * product, the text is plain and names only the privacy policy.
 */
package com.galderio.translator.module.newmultiple.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.click.ClickListenerBase
import app.setting.WebViewActivity
import com.galderio.translator.R
import com.galderio.translator.databinding.VglpcBinding
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.bean.ProductEntity

class SubProtocolDialog(private val product: ProductEntity?) : SubBaseProtocolDialog() {

    /**
     * Span over the terms title. A tap opens WebViewActivity with the terms title and URL, passed
     * in a bundle under the keys "title" and "url".
     */
    class ServiceLinkSpan : ClickListenerBase("#464749") {
        override fun onClick(view: View) {
            // If the view has no context, the tap does nothing.
            view.context?.let {
                val bundle = Bundle().apply {
                    putString("title", it.getString(R.string.lnnpe))
                    putString("url", it.getString(R.string.terms_url))
                }
                WebViewActivity.start(it, bundle)
            }
        }
    }

    /**
     * Works like ServiceLinkSpan, but passes the privacy policy title and URL.
     */
    class PrivacyLinkSpan : ClickListenerBase("#464749") {
        override fun onClick(view: View) {
            view.context?.let {
                val bundle = Bundle().apply {
                    putString("title", it.getString(R.string.yciel))
                    putString("url", it.getString(R.string.privacy_policy_url))
                }
                WebViewActivity.start(it, bundle)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Both flags are off, so neither a back press nor a tap outside the dialog closes it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setDimAmount(0.6f)
            // Bottom gravity, full width and wrapped height together make the dialog a sheet
            // across the foot of the screen.
            window?.setGravity(Gravity.BOTTOM)
            val params = window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                windowAnimations = R.style.BottomDialog_Animation
            }
            // The edited attributes are set back on the window so that the changes take effect.
            window?.attributes = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_subscribe_onetime, container, false)
        val root = view as ConstraintLayout
        // All of these child views are required; the first missing one is reported by its resource name
        var missingId = R.id.text_view
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_view)
        if (textView != null) {
            missingId = R.id.id_074a
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.id_074a) != null) {
                missingId = R.id.id_074d
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.id_074d) != null) {
                    missingId = R.id.title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) != null) {
                        // Only the text view and the root go into the binding. The other three
                        // views are checked for presence but not kept.
                        _binding = VglpcBinding(textView, root)
                        return root
                    }
                }
            }
        }
        // getResourceName returns the fully qualified name, such as package:id/title, which goes
        // into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Stays null until onCreateView finds every required view. Because binding reads this field,
     * onViewCreated does nothing if it was never set.
     */
    private var _binding: VglpcBinding? = null
    private val binding get() = _binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no product, the text view keeps the text from its layout.
        product?.let { productEntity ->
            binding?.textView?.apply {
                setTextColor(context.getColor(R.color.black_45))
                if (productEntity.isSubProduct) {
                    // The 《》 brackets are part of the search strings, so each span covers the
                    // brackets as well as the title.
                    val policy = "《${getString(R.string.str_privacy_policy)}》"
                    val terms = "《${getString(R.string.subscription_terms_of_services)}》"
                    val fullText = getString(R.string.privacy_terms, policy, terms)
                    val spannable: Spannable = SpannableString(fullText)

                    // Each span starts at the first match in the formatted text, so privacy_terms
                    // must contain both bracketed titles, since indexOf returns -1 for a missing
                    // one. For "Read 《A》 and 《B》", privacyStart is 5 and the span runs from 5 to
                    // 8, and termsStart is 13.
                    val privacyStart = fullText.indexOf(policy)
                    val termsStart = fullText.indexOf(terms)

                    val privacySpan = PrivacyLinkSpan()
                    val termsSpan = ServiceLinkSpan()

                    spannable.setSpan(privacySpan, privacyStart, privacyStart + policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(termsSpan, termsStart, termsStart + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Colour shown behind a link while it is pressed.
                    highlightColor = ContextCompat.getColor(context, R.color.protocol_link_highlight)
                    text = spannable
                    // Without LinkMovementMethod the spans would still render, but taps would not
                    // reach their onClick.
                    movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Products that are not subscriptions get the tip with the privacy title as
                    // plain text and no links.
                    text = getString(R.string.SUBSCRIBE_PROTOCOL_TIPS, "《${getString(R.string.str_privacy_policy)}》")
                }
            }
        }
    }
}
