/*
 * Turns the view model's stream of one-shot UI events into direct changes on a text-translation
 * fragment: its views, dialogs, speech playback, navigation and analytics. The single collect
 * method reads the view model's uiState channel as a flow, and a when block sends each event
 * either to a fragment helper or to code that edits the binding directly. All state lives on the
 * fragment (binding, loading dialog reference, confirm dialog, sessionStartTime), so the fragment
 * must outlive collection. Collect must be called from a coroutine scoped to the fragment, and it
 * suspends until the fragment's lifecycle is destroyed.
 */
package app.translate

import app.analytics.AnalyticsTracker2
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.camera.LanguageHistoryManager
import app.camera.SkuTrialChecker
import app.concurrent.InputPatterns
import app.concurrent.ToastUtils2
import app.dialog.LoadingDialog2
import app.result.TranslateResultActivity
import app.translator.SpeechCallback
import app.translator.SpeechErrorCallback
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.presentation.dialog.LoadingDialog
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.receiveAsFlow
import speech.SpeechHelper

/**
 * Holds no state of its own. Every read and write goes through the fragment passed in, so one
 * instance should serve one fragment.
 */
internal class TranslationStateCollector(private val fragment: TextTranslateFragment) {

    /**
     * Suspends for as long as the lifecycle is at least CREATED. It restarts the block each time
     * the lifecycle comes back to that state, and it returns only once the lifecycle is destroyed.
     */
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) {
            // If the view model is not available yet, this lifecycle pass collects nothing. Events
            // stay unread until the block runs again with a view model present.
            val viewModel = fragment.viewModel ?: return@repeatOnLifecycle
            // receiveAsFlow reads a channel, so each event goes to one collector only.
            // flowWithLifecycle, at its default STARTED level, pauses collection while the
            // fragment is stopped, and events sent in that time are not handled until it starts
            // again.
            viewModel.uiState.receiveAsFlow().flowWithLifecycle(fragment.lifecycle).collect { state ->
                when (state) {
                    // Idle carries no work and is ignored.
                    TranslateUiState.Idle -> Unit
                    is TranslateUiState.SetSpinner -> fragment.setSpinnerVisible(state.visible)
                    is TranslateUiState.Loaded -> fragment.updateHistory(state.list, state.visible)
                    is TranslateUiState.TranslationReady -> {
                        // Switches the screen to result mode in a fixed order: the clear button
                        // shows, all action flags turn off, focus leaves the input, and the result
                        // texts fill in. The spinner and history are hidden last, with history
                        // cleared by passing an empty list and false.
                        fragment.setClearButtonVisible(true)
                        fragment.updateActionState(false, false, false)
                        fragment.setInputFocus(false)
                        fragment.showErrorState(state.text, true, true)
                        fragment.setResultTexts(
                            true,
                            state.text,
                            state.translated,
                            state.sourceCode,
                            state.targetCode
                        )
                        // The placeholder image shows only for users that SkuTrialChecker reports
                        // as not VIP.
                        fragment.setPlaceholderVisible(SkuTrialChecker.isNotVip())
                        fragment.setSpinnerVisible(false)
                        fragment.updateHistory(arrayListOf<TextTransHistoryBean>(), false)
                    }
                    is TranslateUiState.ResetInput -> {
                        // The enabled flag decides both the input focus and the visibility of the
                        // result text and spinner further down.
                        val visible = state.enabled
                        fragment.recordInputMetrics()
                        fragment.binding?.inputLayout?.visibility = View.VISIBLE
                        fragment.binding?.placeholderImage?.visibility = View.GONE
                        // The watcher is taken off before setInputText and put back on at the end,
                        // so rewriting the text here does not set off the fragment's own change
                        // handling.
                        val watcher: TextWatcher = fragment.inputWatcher
                        fragment.binding?.inputEdit?.removeTextChangedListener(watcher)
                        fragment.setClearButtonVisible(true)
                        // Trimmed text drives the action flags. For example, "  hi " becomes "hi",
                        // which makes the second flag true, and the third flag is true only if
                        // InputPatterns.PATTERN finds a match in "hi". Empty or missing text gives
                        // false, false.
                        val content = fragment.binding?.inputEdit?.text?.toString()?.trim()
                        fragment.setInputText(content ?: "")
                        fragment.setInputFocus(visible)
                        fragment.updateActionState(
                            true,
                            !TextUtils.isEmpty(content),
                            InputPatterns.PATTERN.matcher(if (content == null) "" else content).find()
                        )
                        fragment.binding?.clearCard?.visibility = View.GONE
                        fragment.binding?.resultTranslationText?.visibility = if (visible) View.VISIBLE else View.GONE
                        fragment.binding?.spinnerView?.visibility = if (visible) View.VISIBLE else View.GONE
                        fragment.binding?.inputEdit?.addTextChangedListener(watcher)
                        SkuTrialChecker.isNotVip()
                        fragment.setPlaceholderVisible(SkuTrialChecker.isNotVip())
                        fragment.clearState()
                        fragment.setSpinnerVisible(true)
                    }
                    is TranslateUiState.ShowTranslationResult -> {
                        fragment.setResultTexts(
                            state.visible,
                            state.text,
                            state.translated,
                            state.sourceCode,
                            state.targetCode
                        )
                    }
                    is TranslateUiState.UpdateActionState -> {
                        fragment.updateActionState(state.action, state.speaking, state.pack)
                    }
                    is TranslateUiState.SetInputText -> {
                        fragment.setInputText(state.text)
                    }
                    is TranslateUiState.SetInputFocus -> {
                        fragment.setInputFocus(state.focus)
                    }
                    is TranslateUiState.SetResultTexts -> {
                        // Passes the source and target texts to the fragment's shared label setter
                        // in their natural order.
                        TextTranslateFragment.setLabels(fragment, state.source, state.target)
                    }
                    is TranslateUiState.SetResultTextsReversed -> {
                        // Same update as SetResultTexts, with the two texts passed the other way round
                        TextTranslateFragment.setLabels(fragment, state.target, state.source)
                    }
                    is TranslateUiState.ShowResultText -> {
                        fragment.binding?.resultTranslationText?.text = state.text
                    }
                    is TranslateUiState.SetClearButtonVisible -> {
                        fragment.setClearButtonVisible(state.visible)
                    }
                    is TranslateUiState.SetPlaceholder -> {
                        fragment.setPlaceholderVisible(state.visible)
                    }
                    is TranslateUiState.ShowErrorState -> {
                        fragment.showErrorState(state.message, state.visible, state.retryable)
                    }
                    is TranslateUiState.ShowSourceLanguagePicker -> {
                        // The source picker uses request code 1900 and turns on needCheckLanguage.
                        // The target picker below uses 1901 with the check off, and each reports
                        // back through a different listener class.
                        val dialog = LanguageSelectedDialog()
                        dialog.selectListener = OnLanguageSelectedWithText(fragment)
                        val manager = fragment.childFragmentManager
                        val instance = LanguageHistoryManager.instance
                        val recent = instance.sourceRecentHistory
                        // When the in-memory recent source list is empty, the history manager is
                        // asked to load it before the dialog opens.
                        if (recent.isEmpty()) {
                            instance.loadSourceRecentHistory()
                        }
                        dialog.needCheckLanguage = true
                        dialog.showDialog(manager, 1900, state.selectedCode, recent)
                    }
                    is TranslateUiState.ShowTargetLanguagePicker -> {
                        val dialog = LanguageSelectedDialog()
                        dialog.selectListener = OnLanguageChosen(fragment)
                        val manager = fragment.childFragmentManager
                        val instance = LanguageHistoryManager.instance
                        val recent = instance.targetRecentHistory
                        if (recent.isEmpty()) {
                            instance.loadTargetRecentHistory()
                        }
                        dialog.needCheckLanguage = false
                        dialog.showDialog(manager, 1901, state.selectedCode, recent)
                    }
                    is TranslateUiState.StartSourceSpeech -> {
                        // With no attached context, return@collect skips only this event, and
                        // collection goes on with the next one.
                        val context = fragment.context ?: return@collect
                        // Source speech reports back through SpeechCallback, while target speech
                        // uses SpeechErrorCallback. Both are bound to the fragment.
                        SpeechHelper
                            .speak(context, state.code, state.text, SpeechCallback(fragment))
                    }
                    is TranslateUiState.StartTargetSpeech -> {
                        val context = fragment.context ?: return@collect
                        SpeechHelper
                            .speak(context, state.code, state.text, SpeechErrorCallback(fragment))
                    }
                    is TranslateUiState.OpenTranslateResult -> {
                        // Sends the text currently shown in the result view, not text from the
                        // event, together with the event's language code. Nothing happens if the
                        // binding or that view is null.
                        val binding = fragment.binding ?: return@collect
                        val translatedText = binding.resultTranslationText ?: return@collect
                        val context = translatedText.context
                        val text = translatedText.text.toString()
                        if (context != null) {
                            val intent = Intent(context, TranslateResultActivity::class.java)
                            intent.putExtra("TranslatorContent", text)
                            intent.putExtra("LanguageCode", state.code)
                            context.startActivity(intent)
                        }
                    }
                    is TranslateUiState.SetLoading -> {
                        val loading = state.loading
                        // The loading dialog is built lazily, once per show/hide cycle, as a
                        // cancelable dialog whose back presses go to LoadingBackListener. It is
                        // held only weakly, so if it has been collected, get() returns null and
                        // show or dismiss is skipped.
                        if (fragment.loadingDialogRef == null) {
                            val bundle = Bundle()
                            bundle.putBoolean("isCancelable", true)
                            val dialog = LoadingDialog()
                            dialog.arguments = bundle
                            fragment.loadingDialogRef = WeakReference(
                                dialog,
                            )
                            fragment.loadingDialogRef?.get()?.backListener = LoadingBackListener(fragment)
                        }
                        if (loading) {
                            fragment.loadingDialogRef?.get()?.let { dialog ->
                                dialog.show(fragment.childFragmentManager, "Loading")
                            }
                        } else {
                            // Hiding dismisses the dialog and drops the reference, so the next
                            // SetLoading(true) builds a new dialog.
                            fragment.loadingDialogRef?.get()?.dismiss()
                            fragment.loadingDialogRef?.clear()
                            fragment.loadingDialogRef = null
                        }
                    }
                    is TranslateUiState.LogTextTranslation -> {
                        // Logs a fixed event name with no parameters each time this state arrives.
                        AnalyticsTracker2.track("text_translation_show", null)
                    }
                    is TranslateUiState.ShowTranslatorToast -> {
                        fragment.showToast("text_translator")
                    }
                    is TranslateUiState.HideHistory -> {
                        fragment.binding?.historyLayout?.visibility = View.GONE
                    }
                    is TranslateUiState.HideAd -> {
                        fragment.binding?.bannerLayout?.visibility = View.GONE
                    }
                    is TranslateUiState.ExitScreen -> {
                        // A second back press within two seconds closes the activity
                        if (System.currentTimeMillis() - fragment.sessionStartTime > 2000L) {
                            ToastUtils2.showResource(R.string.pressBackAgainExitApp)
                            fragment.sessionStartTime = System.currentTimeMillis()
                        } else {
                            // Uses reflection to check whether the device reports the "Harmony" OS
                            // brand, ignoring case. If the class or method is missing, or any
                            // other Throwable occurs, the result is false.
                            val isHarmonyOs = try {
                                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                                val osBrand = buildExClass.getMethod("getOsBrand")
                                    .invoke(buildExClass)
                                "Harmony".equals(osBrand.toString(), ignoreCase = true)
                            } catch (e: Throwable) {
                                false
                            }
                            if (isHarmonyOs) {
                                // On that brand the task is also removed from recents. Everywhere
                                // else only the activity is finished.
                                fragment.activity?.finishAndRemoveTask()
                            } else {
                                fragment.activity?.finish()
                            }
                        }
                    }
                    is TranslateUiState.ShowConfirmDialog -> {
                        // A new dialog is built only when there is none or the current one is
                        // hidden, so repeated events do not stack dialogs.
                        if (fragment.dialog == null || !fragment.dialog!!.isShowing) {
                            val context = fragment.context ?: return@collect
                            fragment.dialog = LoadingDialog2(context)
                            fragment.dialog!!.show()
                            val loadingDialog = fragment.dialog as? LoadingDialog2
                            if (loadingDialog != null) {
                                // The info line shows the leaveKey string and the confirm button
                                // shows the stayKey string. These are set after show(), once the
                                // dialog's binding exists.
                                val infoText = fragment.getString(R.string.leaveKey)
                                val confirmText = fragment.getString(R.string.stayKey)
                                loadingDialog.binding?.infoText?.text = infoText
                                loadingDialog.binding?.confirmButton?.text = confirmText
                            }
                        }
                    }
                    is TranslateUiState.ShowWebAd -> {
                        // Passes the event's URL to the fragment's shared web-ad helper.
                        TextTranslateFragment.showWebTranslateAd(fragment, state.url)
                    }
                    is TranslateUiState.ShowToast -> {
                        // Shows the message text as it comes, unlike ExitScreen, which uses a
                        // string resource.
                        ToastUtils2.show(state.message)
                    }
                    is TranslateUiState.Failure -> Unit
                }
            }
        }
    }
}
