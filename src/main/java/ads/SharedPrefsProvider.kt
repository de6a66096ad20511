/*
 * Supplies the private "ad_sdk" shared preferences from AppContext as a function.
 */
package ads

import android.content.Context

object SharedPrefsProvider : () -> android.content.SharedPreferences? {
    override fun invoke(): android.content.SharedPreferences? =
        AppContext.context().getSharedPreferences("ad_sdk", Context.MODE_PRIVATE)
}
