/*
 * Static Java entry point that parses JSON into the TypeToken's type through json.JsonUtils.
 */
package app.util

import com.google.gson.reflect.TypeToken

object GsonUtils {
    @JvmStatic
    fun <T> json2Bean(text: String?, type: TypeToken<T>): T? = json.JsonUtils.json2Bean(text, type)
}
