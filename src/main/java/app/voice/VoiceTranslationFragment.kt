/*
 * Runs a two-sided voice translator screen: a press on the left or right record area calls
 * startRecord, which points the speech engine at that side's language and shows the recording UI.
 * While listening, asrCallback builds the recognized text and mirrors it into listeningDialog.
 * When listening stops, listeningCallback starts a VoiceTranslateTask whose direction depends on
 * which side recorderView belongs to, and onDismiss then resets the recording state. Playback of
 * translated audio goes through ttsUploadListener, then ttsDownloadListener, with currentPlay
 * recording which adapter row to refresh. Chosen languages and both recent-history lists are
 * stored as JSON in VoiceTranslatorLanguagePrefs: they are read in initViews and written in
 * updateLanguage and onDestroyView.
 */
package app.voice

import app.common.FileNameBuilder
import analytics.EventReporter
import android.Manifest
import android.os.Bundle
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import asr.AsrCallback
import asr.AsrEngine
import asr.AsrEngineImpl
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingFragment
import com.galderio.translator.databinding.XgpajBinding
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import com.galderio.translator.presentation.dialog.VoiceListeningDialog
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import com.galderio.translator.presentation.ui.translation.voice.adapter.VoiceTransAdapter
import com.galderio.translator.service.background.VoiceLangeData
import com.google.gson.reflect.TypeToken
import app.language.IndexedClickListener
import app.language.LanguageRegistry
import json.JsonUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission.PermissionRequester
import dialog.ConfirmDialogHelper as VoicePopupWindow
import app.prefs.AppConfigPrefs
import app.prefs.TranslatorAudioSettingPrefs
import app.prefs.VoiceTranslatorLanguagePrefs
import app.dialog.MessageDialog
import speech.PlaybackManagerHolder
import speech.SpeechHelper
import utils.AppScope
import utils.CatchingExceptionHandler
import utils.CatchingTask
import utils.CatchingTaskRunner
import utils.ClickUtils
import app.concurrent.FileUtils
import app.concurrent.LocaleUtils
import utils.ResUtils
import utils.ToastUtils
import voiceactions.ContentLayoutListener
import app.ralrovio.ui.WindowInsetsListener
import app.ui.LanguageChoiceListener
import voiceactions.LeftVoiceTouchListener
import app.ui.LanguageListLoader
import voiceactions.LoadVoiceDataTask
import voiceactions.MainTask
import voiceactions.MainTaskErrorHandler
import voiceactions.PermissionTipListener
import voiceactions.RightVoiceTouchListener
import voiceactions.SourceLangClickListener
import voiceactions.SourceLanguageObserver
import voiceactions.StoragePermissionCallback
import voiceactions.TargetLangClickListener
import voiceactions.TargetLanguageObserver
import app.ui.collectVoiceTransListLifecycle
import app.ui.collectVoiceTransLifecycle
import app.ui.VoiceTranslateTask
import app.ui.VoiceItemListener
import app.camera.LanguageRepository
import voicelang.PermissionUtils
import app.camera.LanguageTable
import app.click.SwitchClickListenerD
import app.ui.StartRecordingClickHandler
import app.ui.VoiceRecordClick
import wave.ViewClickAction
import java.io.File

class VoiceTranslationFragment : BaseBindingFragment<XgpajBinding>() {

    val viewModel by viewModels<VoiceLanguageViewModel>()
    /**
     * The first access settles the value: if no context is attached at that moment, the lazy
     * delegate caches null and transAdapter() returns null for the rest of the fragment's life.
     */
    val voiceAdapter by lazy { VoiceTransAdapter(context ?: return@lazy null) }
    var loadingDialog: MessageDialog? = null
    var listeningDialog: VoiceListeningDialog? = null
    var popupWindow: VoicePopupWindow? = null
    var srcHistoryNeedsSave: Boolean = false
    var dstHistoryNeedsSave: Boolean = false
    var srcLang: Language? = null
    /**
     * Defaults to the "en" entry from LanguageRegistry until the target LiveData observer or
     * updateLanguage replaces it.
     */
    var targetLang: Language = LanguageRegistry.findCachedLanguage("en", ResUtils.getString(R.string.sfrxh))
    val srcHistory: ArrayList<Language> = arrayListOf()
    val dstHistory: ArrayList<Language> = arrayListOf()
    var recorderView: View? = null
    val TAG = "T"

    /**
     * previousText holds the text of sentences the engine has already closed, and recognizedText
     * is that prefix plus the current partial result; startRecord and onDismiss clear both.
     */
    var previousText: String = ""
    var recognizedText: String = ""

    // ASR 识别回调
    val asrCallback = object : AsrCallback {
        // Holds the isSentenceEnd flag of the previous result, so it is true only when the last
        // segment closed a sentence.
        var isPartial = false

        override fun onAsrStart() {}

        override fun onAsrError(code: String?, message: String?) {}

        // Each result redraws the dialog. Suppose "hello" arrives with end=false, so
        // recognizedText is "hello". Then "hello world" arrives with end=true, giving "hello
        // world" and setting isPartial. When "how" arrives next, previousText becomes "hello
        // world" and the text becomes "hello worldhow".
        override fun onAsrResult(text: String?, language: String?, isSentenceEnd: Boolean) {
            // The volume meter shows a random level from 60 to 90 inclusive on each result, not a
            // measured level.
            listeningDialog?.listeningView?.setVolume((60..90).random())

            // 上一段已结束时, 把已识别的文本作为前缀保留
            if (isPartial) previousText = recognizedText
            recognizedText = previousText + text
            isPartial = isSentenceEnd

            // 更新悬浮窗显示
            listeningDialog?.apply {
                label = recognizedText
                val textview = primaryText
                textview?.let {
                    it.text = recognizedText
                    val textPaint = it.paint
                    // Usable text width excludes horizontal padding, so the line break matches
                    // what the TextView can really show.
                    val width = it.measuredWidth - it.paddingLeft - it.paddingRight
                    // 获取一行内可见文本的结束索引
                    val end: Int = textPaint?.let { paint ->
                        // 静态布局
                        val staticLayout = StaticLayout.Builder.obtain(
                            recognizedText, 0, recognizedText.length, paint, width
                        ).build()

                        // End index of the visible part of the first line. For example, if 10
                        // characters fit and the text has 25, end is 10, and characters 10 to 24
                        // go to secondaryText. If the paint is null, end is 0 and the whole text
                        // goes there.
                        staticLayout.getLineVisibleEnd(0)

                    } ?: 0
                    val end2 = recognizedText.length
                    // secondaryText is written only when the text overflows the first line;
                    // otherwise it keeps whatever it showed before.
                    if (end2 > end) {
                        val subSequence = recognizedText.subSequence(end, end2)
                        secondaryText?.text = subSequence
                    }
                }
            }
        }

        override fun onAsrStop() {}

        // During silence the meter drops to a random level from 30 to 40.
        override fun onAsrSilence() {
            listeningDialog?.apply {
                listeningView?.setVolume((30..40).random())
            }
        }
    }

    // 语音识别相关
    val speechEngineLazy by lazy { AsrEngineImpl(asrCallback) }
    /**
     * onStopListening reports a stop event and may start a translation, while onDismiss restores
     * the idle UI. Both read recorderView, so it must still be set when they run.
     */
    val listeningCallback = object : ListeningStateListener {
        override fun onStopListening() {
            val source = srcLang
            // The analytics event is sent only when a source language is set, and it uses the side
            // of recorderView as the entry label.
            if (source != null) {
                // The id R.id.layout_left marks the source-side record button. Any other recorder view
                // counts as the target side.
                val entrance = if (recorderView?.id == R.id.layout_left) {
                    getString(R.string.vchg)
                } else {
                    getString(R.string.wqikv)
                }
                // 埋点-语音翻译-语音翻译录音-停止语音
                System.currentTimeMillis()
                EventReporter.onEvent(context, "voice_translation_record_stop", Bundle().apply {
                    putString("source_language", source.name)
                    putString("target_language", targetLang.name)
                    putString("record_entry", entrance)
                })
            }

            val isSelectSrc = recorderView?.id == R.id.layout_left

            // Translation starts only if recording was active. Empty recognized text gives a toast
            // instead of a request.
            if (recordState == STATE_RECORDING) {
                if (recognizedText.isEmpty()) {
                    // 文本为空时
                    ToastUtils.show(R.string.qqlc)
                } else {
                    val leftLang = srcLang
                    if (leftLang != null) {
                        val dp = voiceViewModel()
                        val content = recognizedText
                        val rightLang = targetLang
                        // The left side translates source to target, and the right side the
                        // reverse. For example, with srcLang "zh" and targetLang "en", a
                        // right-side recording goes from "en" to "zh".
                        val from = if (isSelectSrc) leftLang.language else rightLang.language
                        val to = if (isSelectSrc) rightLang.language else leftLang.language
                        // The start time goes into the task wrapped in a Ref.LongRef, so the task
                        // receives a mutable holder, not a copy of the value.
                        val startTime = Ref.LongRef()
                        startTime.element = System.currentTimeMillis()
                        // The task runs in the view model's scope, so it is not tied to this
                        // fragment's view lifecycle.
                        dp.viewModelScope.launch {
                            VoiceTranslateTask(from, to, content, isSelectSrc, dp, startTime, leftLang, rightLang).run()
                        }
                    }
                }
            }
        }

        override fun onDismiss() {
            // ui 恢复
            val isSelectSrc = recorderView?.id == R.id.layout_left
            recordState = STATE_IDLE

            speechEngine().stopListening()
            binding?.groupRecording?.visibility = View.INVISIBLE
            if (isSelectSrc) {
                // Restores the bottom text of the side that was recording, using the LanguageTable
                // entry for its language code.
                srcLang?.let { parseBottomPage(LanguageTable.languages[it.language], true) }
            } else {
                parseBottomPage(LanguageTable.languages[targetLang.language], false)
            }
            recorderView = null
            recognizedText = ""
            previousText = ""
        }

    }

    // 缓存播放数据 用以刷新UI
    var currentPlay: CurrentPlayBean = CurrentPlayBean(-1, null)
    /**
     * Read once when the fragment is constructed, so a later change to the setting is not seen
     * until it is recreated.
     */
    val autoPlayEnabled = TranslatorAudioSettingPrefs.instance.getBoolean2("qqfyg_key_is_auto_play", false)
    val maxHistorySize = 5

    // 录音 UI 状态
    val STATE_IDLE = 1
    val STATE_RECORDING = 2
    var recordState = STATE_IDLE

    // TTS 音频下载回调
    val ttsUploadListener = object : SpeechHelper.SpeechListener {

        // Audio finishing for any text other than the current item's dstContent is ignored. That
        // way a late result for a row the user has left cannot start playing.
        override fun onSynthesized(content: String?, path: String?) {
            if (content == currentPlay.data?.dstContent) {
                // Plays only if the item is still waiting for playback: the flags are switched to
                // playing, any earlier playback is stopped, and the file is played with
                // ttsDownloadListener as listener.
                if (currentPlay.data?.isPendPlay == true) {
                    currentPlay.data?.isPlaying = true
                    currentPlay.data?.isDowning = false
                    currentPlay.data?.isPendPlay = false
                    if (path != null) {
                        try {
                            // Exceptions from stopping the player are swallowed so that the new
                            // playback still starts.
                            PlaybackManagerHolder.instance.playbackManager.stop()
                        } catch (e: Exception) {
                        }
                        context?.let {
                            PlaybackManagerHolder.instance.playbackManager.play(it, path, ttsDownloadListener)
                        }
                    }
                }
                // The row is refreshed even when nothing was pending, so its icon leaves the
                // downloading state.
                if (currentPlay.pos != -1) {
                    transAdapter()?.notifyItemChanged(currentPlay.pos)
                }
            }
        }

        // A failed synthesis deletes the partial file so it is not reused from the cache, then
        // clears the play flags.
        override fun onError(path: String?) {
            if (path != null) {
                FileUtils.deleteCachedFile(context, File(path))
            }
            resetPlayState()
        }


    }

    // 音频播放状态监控
    val ttsDownloadListener = object : PlaybackManagerHolder.PlaybackManager.Listener {
        override fun onPlayEnd() {
            resetPlayState()
        }

        // The cached file name is rebuilt from the current item's dstContent, and that file is
        // deleted so a bad file stays out of the cache.
        override fun onPlayError() {
            // 播放失败时删除本地音频文件
            val name = FileNameBuilder.buildFileName(currentPlay.data?.dstContent)
            val file = FileUtils.getWavFile(context, name)
            file?.let { FileUtils.deleteCachedFile(context, it) }
            resetPlayState()
        }

    }


    /**
     * Unlike stopPlay, this keeps currentPlay.pos, so the affected row can be redrawn with its
     * cleared flags.
     */
    fun resetPlayState() {
        currentPlay.data?.isPlaying = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPendPlay = false
        if (currentPlay.pos != -1) {
            transAdapter()?.notifyItemChanged(currentPlay.pos)
        }
    }


    override fun getLayoutId(): Int = R.layout.xgpaj

    fun voiceViewModel(): VoiceLanguageViewModel = viewModel

    fun transAdapter(): VoiceTransAdapter? = voiceAdapter

    fun speechEngine(): AsrEngine = speechEngineLazy

    /**
     * Wires the observers and sets the initial languages, starts loading the language list and
     * both histories, then binds the list and the click handlers.
     */
    override fun initViews(view: View) {
        voiceViewModel().mTarget.observe(viewLifecycleOwner, Observer(TargetLanguageObserver(this)))
        voiceViewModel().mSrcLang.observe(viewLifecycleOwner, Observer(SourceLanguageObserver(this)))

        // 初始化源语言、目标语言和语言列表
        val dp = voiceViewModel()
        // The lowercased system language code is used as the default source language and is also
        // passed to the language list loader.
        val systemLanguage = LocaleUtils.getSystemLanguage().lowercase()
        val sourceJson = VoiceTranslatorLanguagePrefs.instance.getString2("qqfyg_key_voice_source_language", "")
        // With no stored JSON, the source is the cached registry entry for the system language;
        // otherwise the saved Language is restored from JSON.
        dp.mSrcLang.value = if (sourceJson.isEmpty()) {
            LanguageRegistry.findCachedLanguage(systemLanguage, ResUtils.getString(R.string.adbzw))
        } else {
            JsonUtils.json2Bean(Language::class.java, sourceJson)
        }
        // The target default is the JSON of an "en" Language, so when nothing is stored the parse
        // below still gets a valid object.
        val targetJson = VoiceTranslatorLanguagePrefs.instance.getString2(
            "qqfyg_key_voice_target_language",
            JsonUtils.bean2Json(Language("en", ResUtils.getString(R.string.sfrxh)))
        )
        dp.mTarget.value = JsonUtils.json2Bean(Language::class.java, targetJson)
        // The full list is loaded only when the repository is empty; otherwise the view model is
        // filled from the repository.
        if (LanguageRepository.LanguageRepositoryHolder.get().allLanguages.isEmpty()) {
            dp.viewModelScope.launch { LanguageListLoader(dp, systemLanguage).load() }
        } else {
            dp.initLanguages(LanguageRepository.LanguageRepositoryHolder.get().allLanguages)
        }

        // 读取历史语言
        lifecycleScope.launch {
            // lifecycleScope dispatches on the main thread, so these two child coroutines run one
            // after the other and not in parallel.
            launch {
                val srcValue = VoiceTranslatorLanguagePrefs.instance.getString2("qqfyg_key_voice_source_recent_history", "")
                if (srcValue.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val list = JsonUtils.json2Bean(srcValue, object : TypeToken<List<Language>>() {}) as List<Language>
                    srcHistory.clear()
                    // Unless the stored version tag equals that literal, entries missing an icon
                    // or firstPinYin are replaced by the registry entry found from their code and
                    // name. With the matching tag, the list is copied unchanged.
                    if (!TextUtils.equals("10003_1.0.3", AppConfigPrefs.instance.getAppCurrentVersionTag())) {
                        for (language in list) {
                            if (!TextUtils.isEmpty(language.icon) && !TextUtils.isEmpty(language.firstPinYin)) {
                                srcHistory.add(language)
                                continue
                            }
                            srcHistory.add(LanguageRegistry.findCachedLanguage(language.language, language.name))
                        }
                        // The rebuilt list is written back, and the flag cleared, only if
                        // srcHistoryNeedsSave was already true when this point is reached.
                        if (srcHistoryNeedsSave) {
                            VoiceTranslatorLanguagePrefs.instance.putString2(
                                "qqfyg_key_voice_source_recent_history",
                                JsonUtils.bean2Json(srcHistory)
                            )
                            srcHistoryNeedsSave = false
                        }
                    } else {
                        srcHistory.addAll(list)
                    }
                }
            }
            launch {
                val dstValue = VoiceTranslatorLanguagePrefs.instance.getString2("qqfyg_key_voice_target_recent_history", "")
                if (dstValue.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val list = JsonUtils.json2Bean(dstValue, object : TypeToken<List<Language>>() {}) as List<Language>
                    dstHistory.clear()
                    // Same rebuild rule as the source history, applied to the target list and its
                    // dstHistoryNeedsSave flag.
                    if (!TextUtils.equals("10003_1.0.3", AppConfigPrefs.instance.getAppCurrentVersionTag())) {
                        for (language in list) {
                            if (!TextUtils.isEmpty(language.icon) && !TextUtils.isEmpty(language.firstPinYin)) {
                                dstHistory.add(language)
                                continue
                            }
                            dstHistory.add(LanguageRegistry.findCachedLanguage(language.language, language.name))
                        }
                        if (dstHistoryNeedsSave) {
                            VoiceTranslatorLanguagePrefs.instance.putString2(
                                "qqfyg_key_voice_target_recent_history",
                                JsonUtils.bean2Json(dstHistory)
                            )
                            dstHistoryNeedsSave = false
                        }
                    } else {
                        dstHistory.addAll(list)
                    }
                }
            }
        }

        binding?.statusBarView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsListener(it, 0))
        }
        // Each global layout pass of the content layout calls back into ContentLayoutListener with
        // this fragment.
        binding?.contentLayout?.viewTreeObserver?.addOnGlobalLayoutListener(
            ContentLayoutListener(
                this@VoiceTranslationFragment
            )
        )


        transAdapter()?.apply {
            itemListener = VoiceItemListener(this@VoiceTranslationFragment)
        }
        // Item animations are turned off, so the many notifyItemChanged calls from playback redraw
        // rows in place.
        binding?.rvVoiceTrans?.apply {
            adapter = transAdapter()
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@VoiceTranslationFragment.context)
        }
        // Both collectors run in the view lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectVoiceTransListLifecycle() }
        viewLifecycleOwner.lifecycleScope.launch { collectVoiceTransLifecycle() }
        val dp1 = voiceViewModel()
        dp1.viewModelScope.launch { LoadVoiceDataTask(dp1).run() }

        // Title buttons, swap and recording entries each get a listener object that receives this
        // fragment; language labels and record areas go through ClickUtils single-click wrappers.
        binding?.btnTitleLeft?.setOnClickListener(IndexedClickListener(this, 2))
        binding?.btnTitleRight?.setOnClickListener(SwitchClickListenerD(this, 1))
        binding?.btnLeftVoice?.setOnTouchListener(
            LeftVoiceTouchListener(this)
        )
        binding?.btnRightVoice?.setOnTouchListener(
            RightVoiceTouchListener(this)
        )
        binding?.btnExchange?.setOnClickListener(ViewClickAction(this, 2))
        binding?.tvSourceLang?.let {
            ClickUtils.setOnSingleClick(
                it,
                SourceLangClickListener(this)
            )
        }
        binding?.tvTargetLang?.let {
            ClickUtils.setOnSingleClick(
                it,
                TargetLangClickListener(this)
            )
        }
        binding?.layoutLeft?.let {
            ClickUtils.setOnSingleClick(
                it,
                StartRecordingClickHandler(this)
            )
        }
        binding?.layoutRight?.let {
            ClickUtils.setOnSingleClick(
                it,
                VoiceRecordClick(this)
            )
        }
    }

    /**
     * lang_mode is 1900 for the source and 1901 for the target. The matching recent-history list
     * is passed as the dialog's selection, and LanguageChoiceListener gets the side.
     */
    fun showLangChoiceDialog(isSource: Boolean, tag: String) {
        val dialog = SimLangChoiceDialog()
        dialog.arguments = Bundle().apply {
            putInt("lang_mode", if (isSource) 1900 else 1901)
            putString("from_page", "from_page_voice")
        }
        dialog.listener = LanguageChoiceListener(this, isSource)
        val list = if (isSource) srcHistory else dstHistory
        dialog.showWithSelection(childFragmentManager, tag, list)
    }

    /**
     * Runs MainTask on the main dispatcher; a failure is passed to MainTaskErrorHandler through
     * CatchingExceptionHandler.
     */
    fun launchMainTask() {
        val task = CatchingTask<Any?>()
        task.block = { MainTask(this).invoke() }
        task.onError = MainTaskErrorHandler
        lifecycleScope.launch(
            CatchingExceptionHandler(task),
            block = CatchingTaskRunner(Dispatchers.Main, task)
        )
    }

    /**
     * A null layout, or a call while already recording, does nothing. Otherwise playback stops,
     * recorderView is set, and the engine gets that side's language twice, as YDCode from
     * LanguageTable. If srcLang is null or the code is missing from the table, "en" is used.
     */
    fun startRecord(layout: ConstraintLayout?) {
        if (layout == null) return
        if (recordState != STATE_RECORDING) {
            stopPlay()
            recorderView = layout
            if (layout.id == R.id.layout_left) {
                val language = srcLang?.language ?: "en"
                speechEngine().setLanguages(
                    arrayOf(
                        LanguageTable.languages[language]?.YDCode ?: "en",
                        LanguageTable.languages[language]?.YDCode ?: "en"
                    )
                )
            } else {
                val language = targetLang.language
                speechEngine().setLanguages(
                    arrayOf(
                        LanguageTable.languages[language]?.YDCode ?: "en",
                        LanguageTable.languages[language]?.YDCode ?: "en"
                    )
                )
            }
            // The UI and listening start only from STATE_IDLE, and the text buffers are cleared
            // first so the earlier session's text does not become a prefix.
            if (recordState == STATE_IDLE) {
                recordState = STATE_RECORDING
                recognizedText = ""
                previousText = ""
                binding?.groupRecording?.visibility = View.VISIBLE
                binding?.tvRecordTitle?.setText(R.string.whfiw)
                binding?.waveView?.startWave()
                binding?.tvRecordHint?.setText(R.string.ktrng)
                speechEngine().startListening()
            }
        }
    }

    /**
     * The permission request is tied to the given fragment, which may be a dialog, and
     * StoragePermissionCallback gets both that fragment and this one.
     */
    fun requestStoragePermission(fragment: Fragment) {
        PermissionRequester(fragment)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(StoragePermissionCallback(fragment, this))
    }

    /**
     * Updates the label and the bottom page for one side, then stores the Language as JSON under
     * the same key initViews reads on the next start.
     */
    fun updateLanguage(language: Language, isSource: Boolean) {
        if (isSource) {
            binding?.tvSourceLang?.text = language.name
            parseBottomPage(LanguageTable.languages[language.language], true)
            VoiceTranslatorLanguagePrefs.instance.putString2("qqfyg_key_voice_source_language", JsonUtils.bean2Json(language))
        } else {
            binding?.tvTargetLang?.text = language.name
            parseBottomPage(LanguageTable.languages[language.language], false)
            VoiceTranslatorLanguagePrefs.instance.putString2("qqfyg_key_voice_target_language", JsonUtils.bean2Json(language))
        }
    }

    /**
     * There are three cases. If the caller is already the permission dialog, its texts are set and
     * the request runs. If the permission is granted, the speech engine is prepared with the
     * activity. Otherwise the dialog is shown and the request starts once it appears. Any
     * exception shows a toast.
     */
    fun checkStoragePermission(fromOrTo: Fragment) {
        val task = CatchingTask<Any?>()
        task.block = {
            if (fromOrTo is LikePermissionDecDialog) {
                fromOrTo.run {
                    nameView?.text = getText(R.string.qgnn)
                    decView?.text = getText(R.string.hihl)
                }

                // The request is launched on the app-wide scope on Main, not on this fragment's
                // scope.
                AppScope.scope.launch(AppScope.exceptionContext + Dispatchers.Main) {
                    requestStoragePermission(fromOrTo)
                }
            } else if (fromOrTo.context != null && PermissionUtils.hasPermission(
                    fromOrTo.requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                activity?.let {
                    speechEngine().prepare(it)
                    Unit
                }
            } else {
                val likeDialog =
                    LikePermissionDecDialog.LikePermissionDecFactory.newInstance(
                        R.string.qgnn,
                        R.string.hihl
                    )
                likeDialog.showWithCallback(childFragmentManager, object : LikePermissionDecDialog.LikePermissionDecCallback {
                    override fun onShown(dialog: LikePermissionDecDialog) {
                        AppScope.scope.launch(AppScope.exceptionContext + Dispatchers.Main) {
                            requestStoragePermission(dialog)
                        }
                    }
                })
                Unit
            }
        }
        task.onError = {
            ToastUtils.show(R.string.vsyja)
        }
        lifecycleScope.launch(
            CatchingExceptionHandler(task),
            block = CatchingTaskRunner(Dispatchers.Main, task)
        )
    }

    /**
     * A null entry, meaning the language code is not in LanguageTable, leaves both texts
     * unchanged.
     */
    fun parseBottomPage(
        choiceContent: VoiceLangeData?,
        isSelectSrc: Boolean
    ) {
        choiceContent?.let { bundle ->
            if (isSelectSrc) {
                binding?.apply {
                    tvSourceBottomLang.text = bundle.bottomLangStr
                    layoutEmpty.tvSourceEmpty.text = bundle.emptyContent
                }
            } else {
                binding?.apply {
                    tvTargetBottomLang.text = bundle.bottomLangStr
                    layoutEmpty.tvTargetEmpty.text = bundle.emptyContent
                }
            }
        }
    }

    /**
     * Stops synthesis and playback and clears all three play flags. Every bound row's animation is
     * reset to its idle state, and pos is set to -1 so later callbacks refresh no row.
     */
    fun stopPlay() {
        SpeechHelper.stop()
        try {
            PlaybackManagerHolder.instance.playbackManager.stop()
        } catch (e: Exception) {
        }
        currentPlay.data?.isPendPlay = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPlaying = false
        transAdapter()?.apply {
            for (holder in boundHolders) {
                if (holder is VoiceTransAdapter.BaseVoiceHolder) {
                    val lottieAnimation = holder.playingAnim
                    lottieAnimation?.cancelAnimation()
                    // The playing animation is cancelled and jumped to its last frame before being
                    // hidden, so it does not resume from the middle.
                    lottieAnimation?.progress = 1f
                    holder.downloadingAnim?.alpha = 0f
                    holder.playingAnim?.alpha = 0f
                    holder.idleAnim?.alpha = 1f
                }
            }
        }
        currentPlay.pos = -1
    }

    /**
     * Any dialog already showing is dismissed and replaced. A permission value of exactly
     * "RECORD_AUDIO" selects one title and message pair; any other value selects the other pair.
     */
    fun showPermissionDialog(fromOrTo: Fragment, permission: String) {
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        context?.let {
            loadingDialog = MessageDialog(it)
            loadingDialog?.apply {
                listener = PermissionTipListener(fromOrTo, this@VoiceTranslationFragment)
            }?.show()
            loadingDialog?.setTitle(getString(if (permission == "RECORD_AUDIO") R.string.tacd else R.string.tpcnr))
            loadingDialog?.setMessage(
                getString(
                    if (permission == "RECORD_AUDIO") R.string.ronf
                    else R.string.xocys
                )
            )
        }
    }

    /**
     * Playback is stopped before the player is released. Both histories are saved, then the engine
     * is destroyed and the dialog dismissed, all before the superclass tears down the view.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        stopPlay()
        try {
            PlaybackManagerHolder.instance.playbackManager.release()
        } catch (e: Exception) {
        }

        // 保存历史
        VoiceTranslatorLanguagePrefs.instance.putString2(
            "qqfyg_key_voice_source_recent_history",
            JsonUtils.bean2Json(srcHistory)
        )
        VoiceTranslatorLanguagePrefs.instance.putString2(
            "qqfyg_key_voice_target_recent_history",
            JsonUtils.bean2Json(dstHistory)
        )
        speechEngine().onDestroy()
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


}
