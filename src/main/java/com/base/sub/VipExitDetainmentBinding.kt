/*
 * Inflates the exit-retention dialog layout and resolves its confirm button and checkbox. If
 * either is absent it throws, naming the missing view.
 */
package com.base.sub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R

/**
 * View binding of dialog_vip_exit_detainment (挽留弹窗).
 */
class VipExitDetainmentBinding(
    private val rootView: View,
    val btnConfirm: AppCompatTextView,
    val checkBox: AppCompatCheckBox
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VipExitDetainmentBinding {
            val root = inflater.inflate(R.layout.dialog_vip_exit_detainment, parent, false)
            // Attaching happens before the lookups, so a failed lookup still leaves the root added
            // to parent.
            if (attachToParent) parent?.addView(root)
            var id = R.id.btn_confirm
            run {
                val btnConfirm = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
                id = R.id.check_box
                val checkBox = ViewBindings.findChildViewById<AppCompatCheckBox>(root, id) ?: return@run
                return VipExitDetainmentBinding(root, btnConfirm, checkBox)
            }
            // For example, if check_box is missing, btn_confirm was found and id already points at
            // check_box, so that name is reported.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
