/*
 * Keeps a default server address plus named overrides, which are looked up for each request by
 * name.
 */
package app.network

/**
 * 服务器地址的唯一设置。接口用请求头 BaseUrlName 选服务器，没有该头的走默认地址；
 * 未单独设置的名字也用默认地址。默认取系统属性 translator.base_url，启动和测试把它指向本机的服务替身。
 */
object BaseUrls {
    const val HEADER_NAME = "BaseUrlName"

    @JvmStatic
    @Volatile
    var baseUrl: String = System.getProperty("translator.base_url") ?: "http://127.0.0.1:18080/"

    /**
     * Guarded by its own lock, while baseUrl is volatile instead.
     */
    private val namedUrls = HashMap<String, String>()

    @JvmStatic
    fun setUrl(name: String, url: String) {
        synchronized(namedUrls) { namedUrls[name] = url }
    }

    @JvmStatic
    fun urlFor(name: String?): String {
        if (name == null) return baseUrl
        // An unknown name falls back to whatever baseUrl holds at the moment of the call.
        return synchronized(namedUrls) { namedUrls[name] } ?: baseUrl
    }
}
