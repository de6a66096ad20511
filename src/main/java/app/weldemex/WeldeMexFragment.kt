/*
 * Runs a simultaneous voice translation screen. A speech recognizer streams source and translated
 * text into a live area, and each finished sentence is appended to a RecyclerView list. One state
 * field (listening, translating, added) is shared by the recognizer callbacks, the lifecycle
 * methods, updateUiForState and the adapter, which reads it on every bind. Two named delayed
 * tasks, a 60-second overall limit and a 6-second silence limit, both run handleTimeout.
 * handleTimeout stops recording, commits the live sentence and redraws. Languages are restored
 * from preferences in initViews, matched against LanguageRegistry, and persisted again by
 * setLanguage.
 */
package app.weldemex

import app.analytics.AnalyticsTracker
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingFragment
import com.galderio.translator.databinding.GpflaBinding
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import app.ad.AdHelper
import common.LogUtils
import voicelang.PermissionUtils
import app.camera.SubscriptionManager
import app.dialog.MessageDialog
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language.ActionClickListener
import app.language.AliPayClickRouter
import app.language.ConfirmClickListener
import app.language.FormClickRouter
import app.language.FunctionObserver
import app.language.InsetsPermissionListener
import app.language.LanguageChoiceCallback
import app.language.LanguageRegistry
import app.language.PayClickRouter
import app.language.PermissionResultCallback
import app.language.SecondFunctionObserver

import app.language.SimulItemClickListener
import app.language.SimulItemLongClickListener
import app.language.SimultaneousTranslateClickListener
import app.language.SourceLanguagePickClickLambda
import app.language.SourceLanguageSelectedLambda
import app.language.SwitchClickListener
import app.language.SwitchClickRouter
import app.language.TargetLanguagePickClickLambda
import app.language.TargetLanguageSelectedLambda
import app.permission.PermissionRequester
import prefs.PrefsManager
import speech.SpeechCallback
import speech.SpeechController
import speech.SpeechInputManager
import app.concurrent.CoroutineErrors
import app.concurrent.DelayedTaskScheduler
import util.LanguageUtils
import util.LaunchTask
import util.ResUtils
import util.TaskExceptionHandler
import util.ToastUtils
import util.setOnClick

class WeldeMexFragment : BaseBindingFragment<GpflaBinding>() {

    /**
     * Screen states: STATE_LISTENING is idle, STATE_TRANSLATING means the recognizer is recording,
     * and STATE_ADDED makes the adapter show a per-item selection icon.
     */
    companion object {
        const val STATE_LISTENING = 1
        const val STATE_TRANSLATING = 2
        const val STATE_ADDED = 3
    }

    private val Tag = "BC"

    /**
     * The source and target LiveData are fed in initViews, and the observers registered there
     * react to each new value.
     */
    val viewModel: VoiceTranslationViewModel by viewModels()

    /**
     * Target name reported in the failure analytics event of onResult.
     */
    var defaultTargetLanguage = Language("en", ResUtils.getString(R.string.rfmfn))

    /**
     * Read by the adapter on each bind, so a change only reaches the list rows after
     * updateUiForState calls notifyDataSetChanged.
     */
    var state = STATE_LISTENING

    /**
     * Set in onPause only when recording was active, and consumed once by the next onResume.
     */
    var needResumeRecognition = false

    /**
     * The failure event in onResult is only logged while this is non-null.
     */
    var sourceLanguage : Language? = null

    /**
     * Holds at most one permission hint dialog; showPermissionDialog dismisses a showing one
     * before replacing it.
     */
    var progressDialog: MessageDialog? = null

    /**
     * Live sentence: partial results overwrite it, addTranslation copies it into the list, and the
     * listening branch of updateUiForState clears both fields.
     */
    val currentEntity = WeldeMexEntity("", "")

    // Runs when one of the recognition timeouts expires
    val handleTimeout = Runnable {
        // stopSimulation switches the state to listening before the sentence is committed, so any
        // recording is already stopped when the list changes.
        stopSimulation()
        // The sentence shown live is committed, as the stop button does
        addTranslation(currentEntity.srcContent, currentEntity.dstContent)
        // This must come after addTranslation, because the listening branch clears currentEntity
        // and the sentence would be lost.
        updateUiForState()
    }

    fun getAdapter(): SimAdapter = adapter
    /**
     * The JVM name keeps the getter generated for this delegated property from clashing with the
     * public getAdapter() above.
     */
    @get:JvmName("simAdapter")
    private val adapter: SimAdapter by lazy { SimAdapter() }

    fun getRecognizer(): SpeechController = recognizer
    /**
     * Lazy creation matters here: speechListener is declared below, so an eager initializer would
     * run before that field is set.
     */
    private val recognizer : SpeechInputManager by lazy { SpeechInputManager(speechListener) }

    private val speechListener = object: SpeechCallback{
        // True when the previous partial result was final, which tells the next result that a
        // sentence is complete and must be committed first.
        private var lastSaid = false

        override fun onAsrStart() {
            // Restart the overall and the silence timeouts
            DelayedTaskScheduler.cancel("token_asr_stop")
            // Each recognition start re-arms both timeouts under fixed tokens, so cancelling a
            // token always removes the pending copy.
            DelayedTaskScheduler.schedule(handleTimeout, "token_asr_stop", 60000L)

            DelayedTaskScheduler.cancel("token_six_second_stop")
            DelayedTaskScheduler.schedule(handleTimeout, "token_six_second_stop", 6000L)
        }

        override fun onPartialResult(srcText: String, targetText: String?, isFinal: Boolean) {
            // The bar height is a random value from 60 to 90 inclusive, not a measured level.
            binding?.statusView?.setVolume((60..90).random())
            val last = lastSaid

            if (state == STATE_TRANSLATING) {
                // The completed sentence in currentEntity is moved into the list before the new
                // text replaces it.
                if (last) {
                    addTranslation(currentEntity.srcContent, currentEntity.dstContent)
                    // Without ad permission or VIP status, recognition ends after the first
                    // committed sentence. The new text is dropped, lastSaid stays unchanged and
                    // both timeouts are cancelled.
                    val showAtEnd = AdHelper.isAdAllowed(app.ad.type.AdType.BEST_AD) || SubscriptionManager.isVip()
                    if (!showAtEnd) {
                        stopSimulation()
                        updateUiForState()
                        DelayedTaskScheduler.cancel("token_six_second_stop")
                        DelayedTaskScheduler.cancel("token_asr_stop")
                        return
                    }
                }

                // Results that arrive in any other state only update lastSaid and the silence
                // timer.
                currentEntity.srcContent = srcText
                currentEntity.dstContent = targetText

                binding?.messageText?.text = ""
                binding?.timeText?.text = currentEntity.srcContent
                binding?.nameText?.text = currentEntity.dstContent
            }

            lastSaid = isFinal

            // Every partial result pushes the 6-second silence limit forward. For example, results
            // arriving 2 seconds apart never let it fire.
            DelayedTaskScheduler.cancel("token_six_second_stop")
            DelayedTaskScheduler.schedule(handleTimeout, "token_six_second_stop", 6000L)

        }

        override fun onAudioLevelLow() {
            // Low audio shows a random bar height from 30 to 40.
            binding?.statusView?.setVolume((30..40).random())
        }


        override fun onAsrStop() {
            // Only the overall limit is cancelled here, so the 6-second silence task can still
            // fire after the recognizer stops.
            DelayedTaskScheduler.cancel("token_asr_stop")
        }

        override fun onResult(errorCode: String?, errorMessage: String?) {
            sourceLanguage?.let {
                val bundle = Bundle()
                bundle.putString("source_language", it.name)
                bundle.putString("target_language", defaultTargetLanguage.name)
                // For example, code "3" and message "timeout" produce "3:timeout", and a null part
                // is written as "null".
                bundle.putString("message", "$errorCode:$errorMessage")
                AnalyticsTracker.logEvent("simultaneous_translation_failure", bundle)
            }
            DelayedTaskScheduler.cancel("token_asr_stop")
            // Posting runs handleTimeout at once through the scheduler instead of waiting for a
            // timeout, so an error ends the session the same way a timeout does.
            DelayedTaskScheduler.post(handleTimeout)
        }
    }

    override fun getLayoutId(): Int = R.layout.gpfla

    /**
     * Asks for external storage write access through the given fragment and reports the result to
     * a callback holding both this fragment and that one.
     */
    fun requestStoragePermission(fragment: Fragment) {
        PermissionRequester(fragment)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(PermissionResultCallback(this, fragment))
    }

    fun showLanguageChoiceDialog(isSource: Boolean, dialogTag: String) {
        val dialog = SimLangChoiceDialog()
        val bundle = Bundle()
        // The mode value tells the dialog whether the source or the target language is being
        // picked. The callback gets the same flag.
        bundle.putInt("lang_mode", if (isSource) 1900 else 1901)
        bundle.putString("from_page", "from_page_sim_voice")
        dialog.arguments = bundle
        dialog.listener = LanguageChoiceCallback(isSource, this)
        dialog.showWithSelection(childFragmentManager, dialogTag, null)
    }

    override fun initViews(view: View) {
        // The observers are attached before any value is set, so the restored languages below
        // reach them.
        viewModel.sourceLanguage.observe(viewLifecycleOwner, FunctionObserver(0, SourceLanguageSelectedLambda(this) as (Any?) -> Unit))
        viewModel.targetLanguage.observe(viewLifecycleOwner, SecondFunctionObserver(0, TargetLanguageSelectedLambda(this) as (Any?) -> Unit))

        // Lowercased before the Chinese checks. For example, "zh-cn" becomes zh-CHS with the
        // simplified name, "zh-twn" becomes zh-TWN, and "fr" keeps its code with the system
        // default name.
        var srcCode = LanguageUtils.getSystemLanguageCode().lowercase()
        val savedSource = PrefsManager.prefs().getString("qqfyg_key_sim_source_language", "")
        val sourceLanguageData = viewModel.sourceLanguage
        sourceLanguageData.value = if (savedSource.isEmpty()) {
            // Nothing saved yet: derive the source language from the system language
            var srcName = ResUtils.getString(R.string.system_default)
            if (srcCode.contains("zh") && srcCode.lowercase() != "zh-twn") {
                srcName = ResUtils.getString(R.string.simplified_chinese)
                srcCode = "zh-CHS"
            } else if (srcCode.lowercase() == "zh-twn") {
                srcName = ResUtils.getString(R.string.traditional_chinese)
                srcCode = "zh-TWN"
            }
            LanguageRegistry.findLanguage(srcCode, srcName)
        } else {
            JsonUtils.fromJson(Language::class.java, savedSource)
        }

        // When nothing is stored, the default target is the JSON of the registry's English entry,
        // which is then parsed back.
        val savedTarget = PrefsManager.prefs().getString(
            "qqfyg_key_sim_target_language",
            JsonUtils.toJson(LanguageRegistry.findLanguage("en", ResUtils.getString(R.string.rfmfn))),
        )
        val targetLanguageData = viewModel.targetLanguage
        targetLanguageData.value = JsonUtils.fromJson(Language::class.java, savedTarget)

        // Use the registry's instances of the restored languages, falling back to English
        val languages = LanguageRegistry.allLanguages
        val restoredSource = sourceLanguageData.value
        val restoredTarget = targetLanguageData.value
        // indexOf compares with Language.equals, and English is searched with an empty name. A
        // language missing from the registry falls back to English, and stays as restored when
        // English is missing too.
        val englishIndex = languages.indexOf(Language("en", ""))
        val sourceIndex = languages.indexOf(restoredSource)
        if (sourceIndex != -1) {
            sourceLanguageData.value = languages[sourceIndex]
        } else if (englishIndex != -1) {
            sourceLanguageData.value = languages[englishIndex]
        }
        val targetIndex = languages.indexOf(restoredTarget)
        if (targetIndex != -1) {
            targetLanguageData.value = languages[targetIndex]
        } else if (englishIndex != -1) {
            targetLanguageData.value = languages[englishIndex]
        }
        // The matched values are written back, so the next start parses entries taken from the
        // registry.
        PrefsManager.prefs().putString("qqfyg_key_sim_source_language", JsonUtils.toJson(sourceLanguageData.value))
        PrefsManager.prefs().putString("qqfyg_key_sim_target_language", JsonUtils.toJson(targetLanguageData.value))

        // The insets listener gets this fragment along with the view.
        binding?.dividerView?.let { statusBarView ->
            ViewCompat.setOnApplyWindowInsetsListener(statusBarView, InsetsPermissionListener(statusBarView, this))
        }

        // initViews runs each time the view is created, so the state and resume flag are reset
        // together with the new views.
        state = STATE_LISTENING
        needResumeRecognition = false

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = getAdapter()

        // Each click listener receives this fragment and a mode value, and works through the
        // fragment's public members.
        binding?.backButton?.setOnClickListener(PayClickRouter(this, 0))

        binding?.statusView?.setOnClickListener(FormClickRouter(this, 0))

        binding?.closeButton?.setOnClickListener(SwitchClickRouter(this, 0))

        binding?.titleText?.setOnClickListener(AliPayClickRouter(this, 0))

        binding?.footerBinding?.avatarImage?.setOnClickListener(SwitchClickListener(this, 0))

        binding?.footerBinding?.badgeImage?.setOnClickListener(ConfirmClickListener(this, 0))

        binding?.footerBinding?.iconImage?.setOnClickListener(ActionClickListener(this, 0))

        binding?.countText?.setOnClick(SourceLanguagePickClickLambda(this))

        binding?.moreText?.setOnClick(TargetLanguagePickClickLambda(this))

        binding?.contentLayout?.setOnClick(SimultaneousTranslateClickListener(this))
        // Draws the listening layout once, after the list and the languages are set.
        updateUiForState()
    }

    /**
     * For each selected item it appends the source, a newline, the translation and a newline. Two
     * selected items A/a and B/b give "A\na\nB\nb\n", and no selection gives an empty string.
     */
    fun buildSelectedText(): String {
        val sb = StringBuffer()
        entities.forEach {
            if (it.isSelect) {
                sb.append(it.srcContent)
                sb.append("\n")
                sb.append(it.dstContent)
                sb.append("\n")
            }
        }

        val text = sb.toString()
        return text
    }

    fun addTranslation(srcText: String?, dstText: String?) {
        // A source that is null, empty or only whitespace adds nothing, while the translation may
        // still be null.
        if (srcText.isNullOrEmpty() || srcText.trim().isEmpty()) return
        LogUtils.getLogger()
        val entity = WeldeMexEntity(srcText, dstText, false)
        getAdapter().add(entity)
        // Scrolls to the new last row, so a list of 4 items scrolls to position 3.
        val count = getAdapter().getEntities().size
        binding?.recyclerView?.scrollToPosition(count-1)
    }

    /**
     * Each branch refreshes the whole list, because the rows read state for their icon and colors.
     */
    fun updateUiForState() {
        when (state) {
            STATE_LISTENING -> {
                binding?.hintGroup?.visibility = View.VISIBLE
                binding?.emptyGroup?.visibility = View.INVISIBLE
                binding?.statusView?.stopAnimation()
                binding?.lottieView?.visibility = View.INVISIBLE
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.bottomLayout?.visibility = View.GONE
                binding?.titleText?.visibility = View.GONE
                // The start hint appears only while the list is empty.
                binding?.actionText?.visibility = if (getAdapter().getEntities().size == 0) View.VISIBLE else View.GONE
                binding?.messageText?.setText(R.string.to_take_it_easy)
                binding?.timeText?.text = ""
                binding?.nameText?.text = ""
                currentEntity.srcContent = ""
                currentEntity.dstContent = ""
                getAdapter().notifyDataSetChanged()
            }

            // The live sentence is kept here, because partial results write it into timeText and
            // nameText.
            STATE_TRANSLATING -> {
                binding?.hintGroup?.visibility = View.GONE
                binding?.emptyGroup?.visibility = View.VISIBLE
                binding?.contentLayout?.visibility = View.INVISIBLE
                binding?.statusView?.startAnimation()
                binding?.lottieView?.visibility = View.INVISIBLE

                binding?.actionText?.visibility = View.GONE
                getAdapter().notifyDataSetChanged()
            }

            // Only the bottom bar, title and content area change here; other views keep whatever
            // the previous state set.
            STATE_ADDED -> {
                binding?.bottomLayout?.visibility = View.VISIBLE
                binding?.lottieView?.visibility = View.INVISIBLE
                binding?.titleText?.visibility = View.VISIBLE

                binding?.contentLayout?.visibility = View.GONE
                getAdapter().notifyDataSetChanged()
            }
        }
    }

    fun showPermissionDialog(dialog: Fragment, permission: String) {
        // A second request replaces the dialog on screen rather than stacking a new one on top of
        // it.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        context?.let {
            progressDialog = MessageDialog(it).apply {
                listener = PermissionHintListener(dialog, this@WeldeMexFragment)
            }
            progressDialog?.show()
            // Only the exact string "RECORD_AUDIO" selects the microphone texts, and any other
            // value gets the second pair.
            progressDialog?.setTitle(getString(
                if (permission == "RECORD_AUDIO") R.string.notify_microphone
                else R.string.tpcnr,
            ))
            progressDialog?.setMessage(getString(
                if (permission == "RECORD_AUDIO") R.string.microphone_permission_hint
                else R.string.xocys,
            ))
        }
    }

    /**
     * Does nothing unless recording, so a repeated call, such as onPause after a timeout, leaves
     * the state unchanged.
     */
    fun stopSimulation(){
        if (state == STATE_TRANSLATING) {
            getRecognizer().stopRecording()
            state = STATE_LISTENING
        }
    }

    /**
     * Updates the labels and stores the language as JSON under the same keys initViews reads. A
     * source change updates two labels, and a target change updates one.
     */
    fun setLanguage(language: Language, isSource: Boolean) {

            if (isSource) {
                binding?.countText?.text = language.name
                binding?.subtitleText?.text = language.name
                val languageJson = JsonUtils.toJson(language)
                PrefsManager.prefs().putString("qqfyg_key_sim_source_language", languageJson)
            } else {
                binding?.moreText?.text = language.name
                val languageJson = JsonUtils.toJson(language)
                PrefsManager.prefs().putString("qqfyg_key_sim_target_language", languageJson)
            }
    }


    /**
     * The recognizer is released first, and both tokens are cancelled so a pending handleTimeout
     * cannot run after the view is gone.
     */
    override fun onDestroyView() {
        getRecognizer().onDestroy()
        super.onDestroyView()
        DelayedTaskScheduler.cancel("token_six_second_stop")
        DelayedTaskScheduler.cancel("token_asr_stop")
    }

    /**
     * Recording stops whenever the fragment pauses, and the flag remembers whether it should
     * restart.
     */
    override fun onPause() {
        super.onPause()
        if (state == STATE_TRANSLATING) {
            stopSimulation()
            needResumeRecognition = true
        } else {
            needResumeRecognition = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (needResumeRecognition) {
            // Restarts only if nothing has moved the state away from listening while paused. The
            // flag is cleared either way.
            if (state == STATE_LISTENING) {
                getRecognizer().startRecording()
                state = STATE_TRANSLATING
            }
            needResumeRecognition = false
        }
    }

    /**
     * requireViewById throws if the row layout lacks one of these ids.
     */
    inner class SimViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val srcView: AppCompatTextView = ViewCompat.requireViewById(view, R.id.tv_sim_src_view)

        val dstView: AppCompatTextView = ViewCompat.requireViewById(view, R.id.tv_sim_dst_view)

        val stateIcon: AppCompatImageView = ViewCompat.requireViewById(view, R.id.view_state)
    }

    /**
     * Inner class, so binding reads the fragment's current state directly.
     */
    inner class SimAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Backing list of the rows shown on screen, filled through add.
         */
        private val entities = ArrayList<WeldeMexEntity>()

        override fun getItemCount(): Int = entities.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(R.layout.gpflb, parent, false)
            return SimViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val simHolder = holder as SimViewHolder
            val bean = entities[position]
            // The icon shows each item's selection only in STATE_ADDED, and is otherwise hidden
            // and unselected.
            if (state == STATE_ADDED) {
                simHolder.stateIcon.visibility = View.VISIBLE
                simHolder.stateIcon.isSelected = bean.isSelect
            } else {
                simHolder.stateIcon.visibility = View.GONE
                simHolder.stateIcon.isSelected = false
            }

            // While translating, earlier rows are drawn in light grey. In other states the source
            // is mid grey and the translation black.
            when (state) {
                STATE_TRANSLATING -> {
                    simHolder.srcView.setTextColor(Color.parseColor("#b3b3b3"))
                    simHolder.dstView.setTextColor(Color.parseColor("#b3b3b3"))
                }
                else -> {
                    simHolder.srcView.setTextColor(Color.parseColor("#808080"))
                    simHolder.dstView.setTextColor(Color.BLACK)
                }
            }

            simHolder.srcView.text = bean.srcContent
            simHolder.dstView.text = bean.dstContent

            // Listeners are replaced on each bind, so the click handler always holds the holder
            // and item for the current position.
            simHolder.itemView.setOnClickListener(SimulItemClickListener(this@WeldeMexFragment, simHolder, bean))

            simHolder.itemView.setOnLongClickListener(SimulItemLongClickListener(this@WeldeMexFragment))
        }

        fun add(bean: WeldeMexEntity) {
            val start = entities.size
            entities.add(bean)
            // Only the appended range is announced. With 3 items, this reports one insertion at
            // position 3.
            notifyItemRangeInserted(start, entities.size - start)
        }

        /**
         * Returns the backing list itself, so changes made through it are not announced to the
         * RecyclerView.
         */
        fun getEntities(): ArrayList<WeldeMexEntity> = entities
    }

    /**
     * Called with the storage permission dialog, the texts are filled in and storage permission is
     * requested. Called with any other fragment, the recognizer is initialized if storage access
     * is already granted, and otherwise the dialog is shown first.
     */
    fun launchPermissionFlow(fragment: Fragment) {
        val task = LaunchTask<Any?>()
        task.block = {
            when (fragment) {
                is LikePermissionDecDialog -> {
                    fragment.nameView?.setText(fragment.getText(R.string.iaulf))
                    fragment.decView?.setText(fragment.getText(R.string.xbvhm))

                    // The request runs in a separate coroutine on the main thread, with the shared
                    // error handler.
                    CoroutineErrors.scope.launch(CoroutineErrors.exceptionHandlerElement + Dispatchers.Main) {
                        requestStoragePermission(fragment)
                    }
                }

                else -> {
                    // This is false when the fragment has no context, which leads to the dialog
                    // path.
                    if (fragment.context?.let { PermissionUtils.hasPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) } == true) {
                        activity?.let {
                            getRecognizer().init(it)
                            Unit
                        }
                    } else {
                        // Once the dialog reports it is shown, the same storage request is started
                        // with that dialog as its host.
                        val permissionDialog = LikePermissionDecDialog.LikePermissionDecFactory.newInstance(
                            R.string.iaulf,
                            R.string.xbvhm,
                        )

                        permissionDialog.showWithCallback(
                            childFragmentManager,
                            object : LikePermissionDecDialog.LikePermissionDecCallback {
                                override fun onShown(dialog: LikePermissionDecDialog) {
                                    CoroutineErrors.scope.launch(CoroutineErrors.exceptionHandlerElement + Dispatchers.Main) {
                                        requestStoragePermission(dialog)
                                    }
                                }
                            }
                        )
                        Unit
                    }
                }
            }
        }
        // Any exception thrown by the block ends in this toast, through TaskExceptionHandler.
        task.onError = { ToastUtils.show(R.string.vsyja) }
        // Bound to lifecycleScope, so the flow is cancelled with the fragment's lifecycle.
        lifecycleScope.launch(TaskExceptionHandler(task)) {
            withContext(Dispatchers.Main) {
                task.block?.invoke()
            }
        }
    }

    // Items whose selection state is read when building the shared text
    val entities = ArrayList<WeldeMexEntity>()
}
