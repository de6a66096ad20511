/*
 * Forwards to JsonUtils.fromJson, so JSON that does not parse gives null.
 */
package json

object JsonHelper {
    @JvmStatic
    fun <T> fromJson(clazz: Class<T>, json: String?): T? = JsonUtils.fromJson(clazz, json)
}
