/*
 * A colored clickable span that, when clicked, opens PhoneLoginWebClientActivity on the privacy
 * URL from PhoneLoginHelper.mProtocolParams, using the title held in the given Ref.
 */
package app.ads.config

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity
import kotlin.jvm.internal.Ref

internal class PrivacyLinkClickListener(
    @ColorInt color: Int,
    private val dialog: ProductEventBase,
    private val title: Ref.ObjectRef<*>
) : ColorClickSpan(color) {
    override fun onClick(view: View) {
        try {
            // The stored ProductEventBase must be a Dialog and the Ref must hold a String; if a
            // cast or the launch throws, the click does nothing.
            val dialog = this.dialog as Dialog
            val title = title.element as String
            val params = PhoneLoginHelper.mProtocolParams
            val bundle = Bundle().apply {
                putString("url", params.privacyUrl)
                putString("title", title)
            }
            PhoneLoginWebClientActivity.start(dialog.context, bundle)
        } catch (e: Exception) {
            //ignore
        }
    }
}
