package com.galderio.translator.entity

/**
 * 多图翻译中单张图片的加载状态。
 */
enum class LoadState {
    /** 尚未发起请求 */
    NO_START_LOAD,

    /** 请求进行中 */
    LOAD_ING,

    /** 翻译成功 */
    LOAD_SUC,

    /** 翻译失败 */
    LOAD_FAIL
}
