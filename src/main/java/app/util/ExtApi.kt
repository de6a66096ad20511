/*
 * Static Java entry point that turns any object into JSON through json.JsonUtils.
 */
package app.util

object ExtApi {
    @JvmStatic
    fun toJson2(obj: Any?): String = json.JsonUtils.toJson(obj)
}
