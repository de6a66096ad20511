package com.galderio.translator.entity

import android.webkit.JavascriptInterface

/**
 * 注入网页的 JS 对象（名为 jsCreator）：页面翻译脚本通过 getParam() 读取当前参数 JSON，
 * 选了新的目标语言后由页面更新 [param]。
 */
class WebpageCreator(
    @get:JavascriptInterface
    var param: String
)
