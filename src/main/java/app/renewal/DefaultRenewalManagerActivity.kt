/*
 * Reuses the subscription library's renewal manager screen and only supplies this app's layout;
 * Starter.start opens it from a given context through ContextCompat with no options bundle.
 */
package app.renewal

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.galderio.translator.R
import com.base.subscribe.template.SubDefaultRenewalManagerActivity

class DefaultRenewalManagerActivity : SubDefaultRenewalManagerActivity() {

    object Starter {
        fun start(context: Context) {
            ContextCompat.startActivity(
                context,
                Intent(context, DefaultRenewalManagerActivity::class.java),
                null
            )
        }
    }

    override fun onBindingLayout(): Int = R.layout.default_setting_activity
}
