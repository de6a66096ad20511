/*
 * Runs one text translation for the view model's current language pair and wires the outcome back
 * to the screen. The request is passed to pendingActions.translate with a success and a failure
 * callback. On success, a history save is launched, the returned source and result are stored, and
 * a fixed sequence of UI states and an analytics event is sent. On failure, the error is reported,
 * loading is turned off and a toast is shown.
 */
package app.translate

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.camera.SkuTrialChecker
import app.camera.SubscriptionManager
import app.camera.TranslationQuotaHelper
import app.concurrent.AppContextHolder
import app.concurrent.CallbackHolder
import app.concurrent.LaunchBlock
import app.concurrent.SuspendRunner
import app.translator.ErrorLogLambda
import app.translator.SaveHistoryJob
import app.translator.SimpleValueObserver
import com.galderio.translator.R
import com.galderio.translator.entity.TextTranslatorRequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import app.analytics.AnalyticsTracker2

suspend fun translateRequestCoroutine(viewModel:TranslateViewModel,sourceContent:String) {
    // A source code of "-1" is sent as an empty string, so that request carries no source language
    // code.
    val requestParams = TextTranslatorRequestParams(
        if (viewModel.sourceLanguageCode == "-1") "" else viewModel.sourceLanguageCode,
        viewModel.targetLanguageCode,
        sourceContent
    )
    viewModel.pendingActions.translate(requestParams, { bean ->
        if(!SubscriptionManager.isVip()) {
            // Only users who are not VIP get the remaining quota shown after each successful
            // translation.
            TranslationQuotaHelper.showRemainingQuota()
        }
        // 在主线程调度器上启动保存历史记录的任务
        val scope = viewModel.viewModelScope
        val mainDispatcher = Dispatchers.Main
        val launchBlock = CallbackHolder<Long>()
        launchBlock.block = SaveHistoryJob(viewModel, bean)
        launchBlock.onError = ErrorLogLambda::invoke
        launchBlock.onSuccess = SimpleValueObserver(viewModel)
        // The same holder supplies both the launch context and the block; launch returns at once,
        // so the state updates below do not wait for the history save to finish.
        scope.launch(LaunchBlock(launchBlock), block = SuspendRunner(mainDispatcher, launchBlock))
        viewModel.conversationMode = false
        // Stores the text and result from the response bean, not the string passed to this
        // function.
        viewModel.lastTranslatedText = bean.sourceContent
        viewModel.lastTranslatedResult = bean.targetContent
        // The result of each trySend is ignored, so a state the channel cannot accept is neither
        // retried nor reported.
        viewModel.uiState.trySend(TranslateUiState.SetLoading(false))
        viewModel.uiState.trySend(TranslateUiState.SetClearButtonVisible(true))
        viewModel.uiState.trySend(
            TranslateUiState.UpdateActionState(
                false,
                false,
                false
            )
        )
        viewModel.uiState.trySend(TranslateUiState.LogTextTranslation)
        viewModel.uiState.trySend(
            TranslateUiState.ShowErrorState(
                viewModel.sourceLanguageName,
                true,
                true
            )
        )
        viewModel.uiState.trySend(TranslateUiState.Loaded(ArrayList(), false))
        viewModel.uiState.trySend(
            TranslateUiState.ShowTranslationResult(
                true,
                sourceCode = viewModel.sourceLanguageName,
                text = bean.sourceContent,
                targetCode = viewModel.targetLanguageName,
                translated = bean.targetContent
            )
        )
        viewModel.uiState.trySend(TranslateUiState.SetPlaceholder(SkuTrialChecker.isNotVip()))
        viewModel.uiState.trySend(TranslateUiState.SetInputFocus(false))
        val bundle = Bundle()
        bundle.putString("source_language", viewModel.sourceLanguageName)
        bundle.putString("target_language", viewModel.targetLanguageName)
        // The event carries language names, not codes.
        AnalyticsTracker2.logEvent("text_translation_success", bundle)
    }, { errorCode, errorMsg ->
        AnalyticsTracker2.reportTranslateFailed(viewModel.sourceLanguageName, viewModel.targetLanguageName, errorMsg)
        viewModel.uiState.trySend(TranslateUiState.SetLoading(false))
        // Failure leaves the last translated text, the result and the input focus as they were.
        viewModel.uiState.trySend(TranslateUiState.ShowToast(AppContextHolder.getString(R.string.zrcxn)))
    })
}
