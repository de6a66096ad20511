/*
 * Turns the view model's UI state stream into changes on the purchase page: bound view text and
 * visibility, dialogs, toasts, payment launches and finishing the activity. collect suspends while
 * its caller's scope lives, and each state type has one when branch. Every view is reached through
 * the nullable binding, so a missing binding makes that update a no-op.
 */
package purchase

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.analytics.AnalyticsTracker
import app.analytics.EventReporter

import app.camera.PriceFormatter

import app.click.ClickableString

import com.galderio.translator.R
import dialogs.LoadingDialog2
import com.galderio.translator.presentation.dialog.VipAgreeDialog

import login.LoginFlowHelper

import app.splash3.HelpLinkClickListener
import purchase.LoginCallback
import purchase.PageLoginCallback
import purchase.PagePayCallback
import purchase.PayCallback
import purchase.PlainSpan
import app.splash3.PrivacyLinkClickListener

import app.concurrent.AppContextHolder
import app.concurrent.ToastUtils2

class LifecycleCollector(private val activity: SingleProductActivity) {
    suspend fun collect() {
        // The block is cancelled when the lifecycle drops below CREATED and run again from the
        // start when it returns, so each return begins a fresh collection.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // With no view model this run of the block ends and nothing is collected until the
            // next restart.
            val viewModel = activity.viewModel ?: return@repeatOnLifecycle
            // flowWithLifecycle also holds back emissions while the activity is below its default
            // STARTED state; ensureSafeFlow is applied inside LoginFlowHelper's scope.
            with(LoginFlowHelper) { viewModel.uiState.flowWithLifecycle(activity.lifecycle).ensureSafeFlow() }
                .collect { state ->
                    when (state) {
                        is LanguageUiState.ToastState -> {
                            ToastUtils2.showError(state.message)
                        }

                        is LanguageUiState.LanguageExpandState -> {
                            activity.binding?.titleText?.text = state.title
                            activity.binding?.subtitleText?.text = state.subtitle
                            val note = state.note
                            // The note is only ever made visible here; an empty note leaves the
                            // view's visibility and text as they were.
                            if (!TextUtils.isEmpty(note)) {
                                activity.binding?.note?.visibility = View.VISIBLE
                                activity.binding?.note?.text = note
                            }
                            activity.binding?.payWaysContainer?.visibility =
                                if (state.visible) View.VISIBLE else View.GONE
                            // Each expand state resets the choice to wechatView, matching
                            // ConfirmClickHandler, which sends 1 whenever the Alipay view is not
                            // selected.
                            activity.binding?.wechatView?.isSelected = true
                            activity.binding?.alipayView?.isSelected = false
                            activity.isPaused = state.isPaused

                        }

                        is LanguageUiState.LanguageListLoaded -> {
                            // payDialogLazy builds the dialog on first access; the check skips
                            // show when it is already on screen.
                            if (activity.payDialogLazy.value.isShowing.not()) {
                                activity.payDialogLazy.value.show()
                            }
                            // The agree checkbox is hidden here and shown again only by a
                            // LinkTextState.
                            activity.binding?.agreeCheckBox?.visibility = View.GONE
                        }

                        is LanguageUiState.LanguageProgressState -> {
                            val sku = state.sku
                            // Launches payment for the state's sku from the single product page,
                            // with LoginCallback and PayCallback both bound to the activity and
                            // that sku.
                            PriceFormatter.INSTANCE.launchPay(
                                activity, "single_product_page",
                                LoginCallback(activity, sku), PayCallback(activity, sku)
                            )
                        }

                        is LanguageUiState.LanguageRecentListLoaded -> {
                            // Nothing to update for this state.
                        }

                        is LanguageUiState.SkuDetailLoaded -> {
                            val detail = state.detail
                            val id = detail.sku.id
                            val agreeSelected = activity.binding?.agreeCheckBox?.isSelected ?: false
                            EventReporter.reportPay("single_product_page", activity.fromSource, id, agreeSelected)
                            val bundle = Bundle()
                            val dialog = VipAgreeDialog()
                            dialog.arguments = bundle
                            dialog.callback = AgreeDialogCallback(activity, dialog)
                            val supportFragmentManager = activity.supportFragmentManager
                            dialog.skuDetail = detail
                            dialog.show(supportFragmentManager, "VipAgreeDialog")
                        }

                        is LanguageUiState.LanguageErrorState -> {
                            val sku = state.sku
                            AnalyticsTracker.track("pay_click")
                            val id = sku.id
                            // For example, autoRenewal true reports source "single_product_page"
                            // and launches as "vip_exit_dialog"; false reports the activity's
                            // fromSource and launches as "single_product_page".
                            val isExit = state.autoRenewal
                            val source = if (isExit) "single_product_page" else activity.fromSource
                            EventReporter.reportPay(state.page, source, id, state.paid)
                            // Both page callbacks receive the state's page and the same isExit
                            // flag used for the launch.
                            PriceFormatter.INSTANCE.launchPay(
                                activity,
                                if (isExit) "vip_exit_dialog" else "single_product_page",
                                PageLoginCallback(activity, sku, state.page, isExit),
                                PagePayCallback(activity, sku, state.page, isExit)
                            )

                        }

                        is LanguageUiState.LoadingState -> {
                            if (state.visible) {
                                // The loading dialog is created once, made cancelable, and kept on
                                // the activity for reuse by later loading states.
                                if (activity.loadingDialog == null) {
                                    val dialog = LoadingDialog2(activity)
                                    dialog.setCancelable(true)
                                    activity.loadingDialog = dialog
                                }
                                val dialog = activity.loadingDialog
                                if (dialog != null && !dialog.isShowing) {
                                    dialog.show()
                                }
                            } else {
                                // A hidden state before any visible one finds no dialog and does
                                // nothing.
                                activity.loadingDialog?.dismiss()
                            }
                        }

                        is LanguageUiState.BackEvent -> {
                            activity.finish()
                        }

                        is LanguageUiState.LinkTextState -> {
                            val name = state.name
                            activity.binding?.agreeCheckBox?.visibility =
                                View.VISIBLE
                            // return@collect leaves only the handling of this one state;
                            // collection goes on with the next emission.
                            val linkText = activity.binding?.linkText
                                ?: return@collect
                            val addressText = "《${activity.getString(R.string.address)}》"
                            val agreementText = "《${activity.getString(R.string.vip_agreement)}》"
                            // The format string places name, detail and the two bracketed titles;
                            // the spans below depend on both titles appearing in the result.
                            val incentiveInfo = AppContextHolder.getString(
                                R.string.vip_agreement_description, name, state.detail,
                                addressText, agreementText
                            )
                            val spannableString = SpannableString(incentiveInfo)
                            // Each span covers the first place its title appears; an agreement
                            // title of 6 characters found at 20 gets the range 20 to 26.
                            val indexOf = incentiveInfo.indexOf(agreementText, 0)
                            val indexOf2 = incentiveInfo.indexOf(addressText, 0)
                            spannableString.setSpan(
                                PrivacyLinkClickListener(activity),
                                indexOf, agreementText.length + indexOf, 33
                            )
                            spannableString.setSpan(
                                HelpLinkClickListener(activity),
                                indexOf2, addressText.length + indexOf2, 33
                            )
                            // ClickableString covers just the final character: for a 40-character
                            // string the range is 39 to 40.
                            spannableString.setSpan(
                                ClickableString(activity),
                                incentiveInfo.length - 1,
                                incentiveInfo.length, 18
                            )
                            // This span starts and ends at the last character's index, so it
                            // covers no characters.
                            spannableString.setSpan(
                                PlainSpan(),
                                spannableString.length - 1,
                                spannableString.length - 1, 18
                            )
                            linkText.highlightColor = ContextCompat.getColor(activity, R.color.purple)
                            linkText.text = spannableString
                            // LinkMovementMethod routes taps on the clickable spans to their
                            // listeners; without it the spans show but do nothing.
                            linkText.movementMethod = LinkMovementMethod.getInstance()
                        }

                        // Loading, Content and LoadFailed reach the page through the view model's
                        // PurchaseState instead.
                        else -> {}
                    }
                }
        }

    }
}
