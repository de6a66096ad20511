package com.base.sub

import androidx.activity.OnBackPressedCallback
import com.base.subscribe.module.product.MultProductFragment

/**
 * Back key on the multi-product page: like the close button, it offers the exit dialog when the
 * page has one, otherwise it closes the page.
 */
class BackPressCallback(private val fragment: MultProductFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (fragment.exitDialogEnabled) fragment.showExitDialog() else fragment.activity?.finish()
    }
}
