/*
 * Shows a centered, non-cancelable progress dialog made of a percent text and a Lottie animation.
 * Both views are found once in onCreateDialog and then driven by setProgress. Only code that calls
 * dismiss can close it.
 */
package com.galderio.translator.presentation.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.WindowManager
import click.PercentTextView
import com.airbnb.lottie.LottieAnimationView
import com.tools.pay.honor.R
import app.concurrent.DensityUtils

class DocumentDownloadDialog : androidx.fragment.app.DialogFragment(),
    android.content.DialogInterface.OnKeyListener {


    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NORMAL,
            R.style.TransBottomSheetDialogAnim
        )
    }

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState).let {
            it.setContentView(R.layout.app_document_download_dialog)
            it.setOnKeyListener(this)
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.window?.setDimAmount(0.6f)
            it.window?.setGravity(android.view.Gravity.CENTER)
            // Adds 40dp of padding on each side of the decor view so the full-width window stays
            // inset from the screen edges.
            val margin = DensityUtils.dp2px(40f)
            it.window?.decorView?.setPadding(margin, 0, margin, 0)
            val attributes = it.window?.attributes
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.window?.setAttributes(attributes)
            percentText = it.findViewById(R.id.apdd_percentText)
            progressAnimation = it.findViewById(R.id.apdd_progressAnimation)
            return it
        }
    }


    /**
     * Expects a percent in 0..100. For 45, the text shows "45" and the animation is set to 45 /
     * 100.0 = 0.45. Before onCreateDialog runs, both views are null and the call does nothing.
     */
    fun setProgress(progress: Int) {
        percentText?.setText(progress.toString())
        progressAnimation?.setProgress((progress / 100.0).toFloat())
    }

    private var percentText: PercentTextView? = null

    private var progressAnimation: LottieAnimationView? = null


    /**
     * Returning true consumes every key event, back included, so no key can cancel the dialog.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
