/*
 * Inflates a dialog with a title, a confirm button and a cancel button. Their texts come from the
 * nullable fields, which the caller sets before the view is created. A null or empty text leaves
 * the layout's own text in place. Confirm clicks go to a PayClickRouter built with this dialog and
 * 3, and cancel clicks go to a ClickRouter built with this dialog and defaultValue. The views are
 * kept in fields so setTitle can change the title after creation.
 */
package com.galderio.translator.presentation.dialog

import android.widget.TextView
import com.tools.pay.honor.R
import app.dialog.ClickRouter
import app.language.PayClickRouter

class ConfirmDialog : androidx.fragment.app.DialogFragment() {
    var canceledOnTouchOutside = true

    /**
     * Uses a null tag and, unlike showWithCallback in the other dialogs, does not check
     * isStateSaved first.
     */
    fun showIn(activity: androidx.fragment.app.FragmentActivity) {
        show(activity.supportFragmentManager, null)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        val inflate =
            inflater.inflate(R.layout.app_confirm_dialog_layout, container, false)
        // Whatever value the caller set beforehand, the field is reset to false here before it is
        // applied, so outside touches never close this dialog.
        canceledOnTouchOutside = false
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.setCanceledOnTouchOutside(false)

        // dialog.show代码前一定要写这行代码
        dialog?.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        //下面这行代码用来去除Dialog的白色背景
        dialog?.window?.setBackgroundDrawable(
            android.graphics.drawable.ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )

        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)


        titleView = inflate.findViewById<TextView>(R.id.tv_title)?.apply {
            if (!titleText.isNullOrEmpty()) {
                setText(titleText)
            }
        }

        confirmView = inflate.findViewById<TextView>(R.id.tv_confirm)?.apply {
            if (!confirmText.isNullOrEmpty()) {
                setText(confirmText)
            }
            setOnClickListener(PayClickRouter(this@ConfirmDialog,3))
        }
        cancelView = inflate.findViewById<TextView>(R.id.tv_cancel)?.apply {
            if (!cancelText.isNullOrEmpty()) {
                setText(cancelText)
            }
            setOnClickListener(
                ClickRouter(
                    this@ConfirmDialog,
                    defaultValue
                )
            )
        }


        return inflate
    }

    /**
     * Stores the title for a later onCreateView and also updates the current view. Before the view
     * exists, titleView is null and only the stored text takes effect.
     */
    fun setTitle(title: String?) {
        titleText = title
        titleView?.setText(title)
    }

    var confirmText: CharSequence? = null
    var confirmView: TextView? = null

    var confirmClickListener: android.view.View.OnClickListener? =
        null



    var titleText: CharSequence? = null
    var titleView: TextView? = null


    var cancelText:CharSequence? = null

    var cancelView:TextView? = null

    var cancelClickListener: android.view.View.OnClickListener? =
        null

    companion object {
        /**
         * Passed to ClickRouter for the cancel button.
         */
        private const val defaultValue = 0
    }
}
