package com.galderio.translator.entity

/**
 * 联系我们接口（/contact_us/info）返回的客服电话与说明，任一项服务端未给时为 null。
 */
data class ContactUsInfoBean(
    val phone: String?,
    val remark: String?
)
