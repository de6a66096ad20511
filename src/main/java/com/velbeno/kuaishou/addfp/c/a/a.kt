/*
 * Lancet proxy that replaces every call to Settings.Secure.getString with a wrapper. The wrapper
 * returns the same value but gives an empty string instead of propagating an exception from the
 * lookup.
 */
package com.velbeno.kuaishou.addfp.c.a

import android.content.ContentResolver
import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.Proxy
import me.ele.lancet.base.annotations.TargetClass

class `a$_lancet` private constructor() {
    companion object {
        @JvmStatic
        @Proxy("getString")
        @TargetClass(value = "android.provider.Settings\$Secure", scope = Scope.ALL)
        fun com_galderio_translator_common_utils_TransHookUtils_getString(contentResolver: ContentResolver?, str: String?): String? {
            // A null result from the lookup passes through as null; only an exception becomes an
            // empty string.
            return try {
                android.provider.Settings.Secure.getString(contentResolver, str)
            } catch (e: Exception) {
                ""
            }
        }
    }
}
