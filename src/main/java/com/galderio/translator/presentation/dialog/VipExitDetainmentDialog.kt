/*
 * Full-screen retention dialog that cannot be left by cancel or by key presses. onCreate reads
 * "fromSource" from the arguments and runs before onCreateDialog. This ordering lets the analytics
 * event sent while the dialog is built carry the source. The dialog window is styled edge-to-edge
 * with a transparent status bar, and the content comes from a data-binding layout.
 */
package com.galderio.translator.presentation.dialog

import app.analytics.AnalyticsTracker
import analytics.EventReporter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galderio.translator.R
import com.galderio.translator.databinding.KbdwcBinding

/**
 * 挽留弹窗
 * */
class VipExitDetainmentDialog: DialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: KbdwcBinding
    var fromSource = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key both leave an empty string.
        fromSource = arguments?.getString("fromSource","") ?: ""
        // Blocks back-press and outside-tap cancellation. onKey covers key events separately.
        isCancelable = false
    }

    @SuppressLint("NewApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both tracking calls run on every onCreateDialog, including when the fragment is
        // recreated.
        return ComponentDialog(requireContext(), R.style.BaseDialogFragmentNoFloatingStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.let {
                it.setDimAmount(0.8f)
                val insetsController =
                    WindowCompat.getInsetsController(it, it.decorView)
                insetsController.show(WindowInsetsCompat.Type.statusBars())
                insetsController.show(WindowInsetsCompat.Type.navigationBars())
                insetsController.isAppearanceLightStatusBars = true
                // Lets content draw behind the status bar, which is made transparent below.
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                it.statusBarColor = Color.TRANSPARENT
                it.navigationBarColor = Color.BLACK
            }
            setOnKeyListener(this@VipExitDetainmentDialog)
            EventReporter.onEvent(context, "vip_exit_dialog", Bundle().apply { putString("from_source", fromSource) })
            AnalyticsTracker.trackEvent("pay_show")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.kbdwc, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns true for every key, not only back, so all key events reaching the dialog are
     * consumed.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截返回键
        return true
    }


}
