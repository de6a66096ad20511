/*
 * Supplies the layout for a payment-success dialog whose behaviour comes from
 * SubBasePaySuccessDialog; onCreateView only inflates dlg_subscribe_success without attaching it
 * to the container.
 */
package com.galderio.translator.module.newmultiple.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galderio.translator.R
import com.base.subscribe.base.SubBasePaySuccessDialog

class SubSuccessDialog : SubBasePaySuccessDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dlg_subscribe_success, container, false)
    }
}
