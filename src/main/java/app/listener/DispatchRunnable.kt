/*
 * Casts owner and data to the types that kind expects, so a mismatched pair fails with
 * ClassCastException at run time. The failure branch gathers the current language names and the
 * view model's captured text for the log before resetting state. Any kind other than 0 falls to
 * the product branch.
 */
package app.listener

import app.analytics.AnalyticsTracker2
import app.camera3.TranslateViewModel
import app.camera3.UiEvent
import com.base.subscribe.base.adapter.`SubBaseProductAdapter$BaseViewHolder$startCountDownTime$1$1`
import com.base.subscribe.bean.ProductEntity
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import app.camera.LanguageSettings

/**
 * 0: reports a failed translation and resets the UI state; otherwise delivers a product to its callback.
 */
class DispatchRunnable(val owner: Any, val data: Any?, val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val viewModel = owner as TranslateViewModel
                val error = data as TranslateErrorCode?
                val analytics = AnalyticsTracker2
                val source = LanguageSettings.Holder.sourceLanguageName
                val target = LanguageSettings.Holder.targetLanguageName
                val text = viewModel.captureSource
                // A null error code is logged with an empty message.
                val errorMsg = error?.message ?: ""
                analytics.logTranslateFailure(source, target, text, errorMsg, "single", "1/1/1")
                viewModel.uiState.value = UiEvent.IdleEvent()
            }
            else -> {
                val billingEntity = owner as Function1<Int, Unit>
                val orderBean = data as ProductEntity
                `SubBaseProductAdapter$BaseViewHolder$startCountDownTime$1$1`.notifyProduct(billingEntity, orderBean)
            }
        }
    }
}
