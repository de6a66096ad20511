/*
 * Shows a no-title dialog with a transparent window background and an image loaded through Glide
 * from an app mipmap. The cancel button only dismisses. The confirm button runs
 * mDisableAutoRenewalBlock with this dialog, and that block decides whether to dismiss. Because
 * the block is lateinit, it must be assigned before confirm is tapped, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.galderio.translator.presentation.dialog

import com.bumptech.glide.Glide
import com.tools.pay.honor.R
import app.concurrent.ViewUtils

class DisableAutoRenewalDialog : androidx.fragment.app.DialogFragment() {

    lateinit var mDisableAutoRenewalBlock: (androidx.fragment.app.DialogFragment) -> Unit

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        val inflate = inflater.inflate(R.layout.pay_disable_autorenewal_dialog, container, false)

        // dialog.show代码前一定要写这行代码
        dialog?.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        //下面这行代码用来去除Dialog的白色背景
        dialog?.window?.setBackgroundDrawable(
            android.graphics.drawable.ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )
        inflate.findViewById<android.widget.TextView>(R.id.tv_cancel).let { cancel ->
            ViewUtils.setOnClick(cancel) {
                dismiss()
            }
        }

        inflate.findViewById<android.widget.TextView>(R.id.pay_btn_auto_re_pay).let { confirm ->
            ViewUtils.setOnClick(confirm) {
                mDisableAutoRenewalBlock.invoke(this@DisableAutoRenewalDialog)
            }
        }
        inflate.findViewById<android.widget.ImageView>(R.id.iv_img)?.let {
            Glide.with(it).load(R.mipmap.ic_dialog_app)
                .into(it)
        }




        return inflate
    }
}
