/*
 * Static JSON helpers that forward straight to json.JsonUtils for Java callers.
 */
package app.json

object JsonUtils {
    @JvmStatic
    fun bean2Json(obj: Any?): String = json.JsonUtils.toJson(obj)

    @JvmStatic
    fun <T> fromJson(clazz: Class<T>, text: String?): T? = json.JsonUtils.fromJson(clazz, text)
}
