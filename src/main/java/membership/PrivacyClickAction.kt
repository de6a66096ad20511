/*
 * Click handler that opens DefaultRenewalManagerActivity through its Starter, using the clicked
 * view's context.
 */
package membership

import android.view.View
import app.renewal.DefaultRenewalManagerActivity

/**
 * 点击后打开续费管理页面。
 */
object PrivacyClickAction : (View) -> Unit {
    override fun invoke(
        v: View
    ) {
        DefaultRenewalManagerActivity.Starter.start(v.context)
    }
}
