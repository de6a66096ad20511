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
import O0OO00.OO0_2
import kotlinx.coroutines.internal.OOOO_2
import app.analytics.AnalyticsTracker2

suspend fun translateRequestCoroutine(viewModel:TranslateViewModel,sourceContent:String) {
    // A source code of "-1" is replaced by an empty code in the request rather than sent as is.
    val requestParams = TextTranslatorRequestParams(
        if (viewModel.sourceLanguageCode == "-1") "" else viewModel.sourceLanguageCode,
        viewModel.targetLanguageCode,
        sourceContent
    )
    viewModel.pendingActions.translate(requestParams, { bean ->
        if(!SubscriptionManager.isVip()) {
            TranslationQuotaHelper.showRemainingQuota()
        }
        // 在主线程调度器上启动保存历史记录的任务
        val scope = viewModel.viewModelScope
        val mainDispatcher = OOOO_2.O
        val launchBlock = LaunchBlock<Any?>()
        launchBlock.block = SaveHistoryJob(viewModel, bean, null)
        launchBlock.onError = ErrorLogLambda(viewModel)
        launchBlock.onSuccess = SimpleValueObserver.INSTANCE
        // The history save job reports failures to ErrorLogLambda and success to
        // SimpleValueObserver, and it is launched in viewModelScope with the main dispatcher.
        OO0_2.O0(scope, CallbackHolder(launchBlock), 0, SuspendRunner(mainDispatcher, launchBlock, null), 2)
        // The last result fields are set before the states below are emitted, so observers
        // reacting to them read the new text.
        viewModel.conversationMode = false
        viewModel.lastTranslatedText = bean.sourceContent
        viewModel.lastTranslatedResult = bean.targetContent
        // Loading is switched off first, before the result, completion and language states follow
        // in this order.
        viewModel.uiState.o(HistoryState.Loading(false))
        viewModel.uiState.o(HistoryState.ResultVisible(true))
        viewModel.uiState.o(
            HistoryState.ConversationState(
                false,
                false,
                false
            )
        )
        viewModel.uiState.o(HistoryState.TranslateCompleted())
        viewModel.uiState.o(
            HistoryState.SourceLanguageState(
                viewModel.sourceLanguageName,
                true,
                true
            )
        )
        viewModel.uiState.o(HistoryState.Loaded(ArrayList<Any>(), false))
        viewModel.uiState.o(
            HistoryState.TranslationResult(
                true,
                viewModel.sourceLanguageName,
                bean.sourceContent,
                viewModel.targetLanguageName,
                bean.targetContent
            )
        )
        viewModel.uiState.o(HistoryState.ButtonState(false, SkuTrialChecker.isNotVip()))
        viewModel.uiState.o(HistoryState.EditingState(false))
        val bundle = Bundle()
        bundle.putString("source_language", viewModel.sourceLanguageName)
        bundle.putString("target_language", viewModel.targetLanguageName)
        AnalyticsTracker2.logEvent("text_translation_success", bundle)
    }, { errorCode, errorMsg ->
        AnalyticsTracker2.reportTranslateFailed(viewModel.sourceLanguageName, viewModel.targetLanguageName, errorMsg)
        // On failure only loading stops and a toast shows. The last stored result fields are left
        // as they were.
        viewModel.uiState.o(HistoryState.Loading(false))
        viewModel.uiState.o(HistoryState.ShowToast(AppContextHolder.getString(R.string.zrcxn)))
    })
}
