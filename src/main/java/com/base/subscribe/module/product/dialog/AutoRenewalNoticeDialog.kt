/*
 * A dialog whose content view is a lazily inflated binding, with a click action on its confirm
 * button that is built in onCreate.
 */
package com.base.subscribe.module.product.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StyleRes
import app.subscribe.ui.BindingInflateLambda
import app.subscribe.ui.ErrorNoticeLambda
import subscribe.sub.NoticeDialogBinding

/**
 * 自动续费说明弹窗：说明到期自动续费及取消方式，点确认关闭。
 */
class AutoRenewalNoticeDialog(context: Context) : Dialog(context) {

    /**
     * Inflated on first access, so setContentView in onCreate is where it is normally created.
     */
    val binding: NoticeDialogBinding by lazy { BindingInflateLambda(this, 0).invoke() as NoticeDialogBinding }

    /** Applies [style] to the dialog's theme; call it before the dialog is first shown. */
    fun setThemeStyle(@StyleRes style: Int) {
        // Zero leaves the theme as it is; the true flag lets the style's values replace attributes
        // already set.
        if (style != 0) context.theme.applyStyle(style, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val close = ErrorNoticeLambda(this, 0)
        binding.confirm.setOnClickListener { close.invoke(it) }
    }
}
