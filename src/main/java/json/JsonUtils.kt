/*
 * Wraps one shared Gson instance. bean2Json and the Class form of json2Bean are aliases of toJson
 * and fromJson. The TypeToken form reads generic types such as lists.
 */
package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Gson conversions; text that does not parse gives null. */
object JsonUtils {

    @JvmField
    val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun bean2Json(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(clazz: Class<T>, json: String?): T? =
        runCatching { gson.fromJson(json, clazz) }.getOrNull()

    @JvmStatic
    fun <T> json2Bean(clazz: Class<T>, json: String?): T? = fromJson(clazz, json)

    @JvmStatic
    fun <T> json2Bean(json: String?, type: TypeToken<T>): T? =
        runCatching { gson.fromJson<T>(json, type.type) }.getOrNull()
}

/** This object as JSON text. */
fun Any?.toJson(): String = JsonUtils.toJson(this)
