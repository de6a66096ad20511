/*
 * Shows a small centered loading dialog whose Lottie animation loops while loading and stops when
 * the fragment is destroyed. Cancelability comes from the "isCancelable" argument.
 * dimBehindCleared must be set before the dialog is created if the dim should be removed. When
 * backListener is set, back presses go to it instead of the default cancel handling.
 */
package com.galderio.translator.presentation.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.WindowManager
import com.tools.pay.honor.R

class LoadingDialog : androidx.fragment.app.DialogFragment(R.layout.app_loading_dialog),
    android.content.DialogInterface.OnKeyListener {

    var dimBehindCleared = false
    private var progressView: com.airbnb.lottie.LottieAnimationView? = null
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NORMAL,
            R.style.TransBottomSheetDialogAnim
        )
    }

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState).let {
            it.setOnKeyListener(this)
            // A missing bundle and a missing key both give true, so only an explicit false stops
            // back from cancelling.
            val isCancelable = arguments?.getBoolean("isCancelable", true) ?: true
            it.setCancelable(isCancelable)
            it.setCanceledOnTouchOutside(false)
            it.window?.setDimAmount(0.2f)
            // Read only here, so changing the flag after the dialog is created has no effect on
            // the current window.
            if (dimBehindCleared) {
                it.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            it.window?.setGravity(android.view.Gravity.CENTER)
            val attributes = it.window?.attributes
            attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.window?.setAttributes(attributes)
            it.findViewById<android.widget.FrameLayout>(R.id.alld_background)
            progressView = it.findViewById(R.id.alld_progressAnimation)
            return it
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks the animation up in the fragment's own view, which is inflated from the layout
        // passed to the constructor. The loop then starts.
        progressView = view.findViewById(R.id.alld_progressAnimation)
        setLoading(true)
    }

    var backListener: OnBackListener? = null


    fun setLoading(loading: Boolean) {
        if (loading) {
            // Rewinds to the start and loops until setLoading(false) is called.
            progressView?.setProgress(0f)
            progressView?.setRepeatCount(android.animation.ValueAnimator.INFINITE)
            progressView?.playAnimation()
        } else {
            progressView?.pauseAnimation()
            progressView?.cancelAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setLoading(false)
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Handles only non-repeated back events while a listener exists. Both ACTION_DOWN and
        // ACTION_UP are consumed, but onBack fires once, on ACTION_UP. Without a listener,
        // returning false leaves back to the dialog's normal handling.
        return if (backListener != null && keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            if (event.action == KeyEvent.ACTION_UP) backListener?.onBack()
            return true
        } else false
    }


    /**
     * Does nothing when state is saved or the dialog is already visible. show commits
     * asynchronously, so setLoading right after it may find progressView still null, and
     * onViewCreated then starts the animation.
     */
    override fun show(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            return
        }
        if (dialog?.isShowing == true) {
            return
        }
        super.show(manager, tag)
        setLoading(true)

    }

    interface OnBackListener {
        fun onBack()
    }
}
