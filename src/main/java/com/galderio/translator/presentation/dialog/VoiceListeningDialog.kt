/*
 * Bottom-sheet dialog that plays a listening animation with text views and an action button.
 * showSafely stores the callback and shows the dialog only when that is allowed. onCreateDialog
 * finds the views and starts the animation. onDismiss stops the animation and notifies the
 * callback. Because any dismissal path reaches onDismiss, the callback hears every close.
 */
package com.galderio.translator.presentation.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.click.ListeningAnimationView
import com.galderio.translator.R
import app.concurrent.ViewUtils
import app.voice.ListeningStateListener

class VoiceListeningDialog : DialogFragment() {

    /**
     * The view fields stay null until onCreateDialog runs, and remain null if an id is missing, so
     * later calls on them are skipped.
     */
    var primaryText: AppCompatTextView? = null

    var listeningView: ListeningAnimationView? = null

    var callback: VoiceListeningCallback? = null

    var actionText: AppCompatTextView? = null

    var secondaryText: AppCompatTextView? = null

    var label: String = ""

    companion object {

        const val defaultStyle = DialogFragment.STYLE_NORMAL

    }

    /**
     * Returns early when state is already saved, since show would then throw IllegalStateException
     * on commit. Also returns early while the dialog is visible, to avoid adding it twice.
     */
    fun showSafely(manager: FragmentManager, callback: ListeningStateListener) {

        if (manager.isStateSaved) return

        val d = dialog

        if (d != null && d.isShowing ) return

        this.callback = callback

        show(manager, "CameraResultExportDialog")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(defaultStyle, R.style.BottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog ?: return dialog

        // Back or an outside tap dismisses the dialog, which leads to onDismiss and the callback.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialog.setContentView(R.layout.dialog_voice_listening)

        primaryText = dialog.findViewById(R.id.vl_main_text)
        secondaryText = dialog.findViewById(R.id.vl_subtitle_text)
        actionText = dialog.findViewById(R.id.vl_action_text)

        listeningView = dialog.findViewById(R.id.vl_sound_animation)
        // Started here and stopped only in onDismiss.
        listeningView?.startAnimation()

        actionText?.let {
            ViewUtils.bindClick(it, VoiceListeningConfirmAction(this@VoiceListeningDialog))
        }

        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.BOTTOM)

        val lp = dialog.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog.window?.attributes = lp
        dialog.window?.setStatusBarColor(Color.TRANSPARENT)
        dialog.window?.setWindowAnimations(R.style.BottomDialogAnimation)
        return dialog
    }

    /**
     * Runs for cancel, outside tap and programmatic dismiss alike, so onDismiss fires once per
     * close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        listeningView?.stopAnimation()
        callback?.onDismiss()
    }

    interface VoiceListeningCallback {
        fun onConfirm()
        fun onDismiss()
    }

}
