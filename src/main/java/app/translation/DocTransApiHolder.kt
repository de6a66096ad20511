/*
 * Creates the document-translation Retrofit service once, on first access, through ServiceLocator.
 */
package app.translation

import api.DocTransApi
import network.ServiceLocator

/**
 * 文档翻译接口的懒加载持有者。
 */
object DocTransApiHolder {
    val docTransApi: DocTransApi by lazy {
        val binder = ServiceLocator.instance.retrofit.create(DocTransApi::class.java)
        binder
    }
}
