package com.base.subscribe.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.base.subscribe.R

/**
 * Base of the renewal agreement sheet a purchase page shows when a subscription is bought
 * without ticking the agreement box. Its confirm view agrees and goes on to pay; its close view
 * only closes it.
 */
open class SubBaseProtocolDialog : DialogFragment() {

    /** Runs when the user agrees; the page then ticks the box and pays. */
    var onAgree: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.id_074d)?.setOnClickListener {
            dismissAllowingStateLoss()
            onAgree?.invoke()
        }
        view.findViewById<View>(R.id.id_074a)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
