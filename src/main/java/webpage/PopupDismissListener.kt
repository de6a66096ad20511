/*
 * On popup dismissal, records in preferences that the popup is not shown and drops every pending
 * callback and message on the main handler.
 */
package webpage

import android.widget.PopupWindow

import app.prefs.WebpageInfoPrefs

import db.WebpageTranslateActivity

class PopupDismissListener(val page: WebpageTranslateActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        WebpageInfoPrefs.instance.putBoolean2("qqfyg_key_pop_is_show", false)
        page.mainHandler.removeCallbacksAndMessages(null)
    }
}
