package com.galderio.translator.entity

/**
 * 网页翻译脚本的参数（以 JSON 交给页面脚本）：源/目标语言、用户 openId（没有时为设备 id）、
 * 设备 id、脚本版本与包名。目标语言随用户选择更新。
 */
data class WebpageParam(
    var langFrom: String,
    var langTo: String,
    var openId: String,
    var deviceId: String,
    var version: String,
    var packageName: String
)
