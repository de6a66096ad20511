// Stand-in for the pay SDK's toast helper (com.tools.pay.utils.ToastUtils).
package com.tools.pay.utils

import android.app.ActivityThread
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence) {
        val context = ActivityThread.currentApplication() ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
