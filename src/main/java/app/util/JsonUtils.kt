/*
 * Java-static JSON helpers; bean2Json and json2Bean only delegate to json.JsonUtils and add no
 * logic of their own.
 */
package app.util

import com.google.gson.reflect.TypeToken

object JsonUtils {
    @JvmStatic
    fun bean2Json(obj: Any?): String = json.JsonUtils.toJson(obj)

    @JvmStatic
    fun <T> json2Bean(text: String?, type: TypeToken<T>): T? = json.JsonUtils.json2Bean(text, type)
}
