package com.galderio.translator.entity

/**
 * 业务服务器（广告配置、联系我们、文档翻译）接口的外层包装：ret 为业务状态码，0 表示成功，
 * result 为业务数据，服务端没给时为 null。
 */
data class TranslatorVipWrapper<T>(
    val ret: Int = -1,
    val msg: String? = null,
    val result: T
) {
    /** The call itself may have worked while the server reports a failure in ret. */
    val isSuccessful: Boolean
        get() = ret == 0
}
