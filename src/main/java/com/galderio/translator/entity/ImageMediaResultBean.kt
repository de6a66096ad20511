/*
 * Per-image state for multi-image translation. reset() puts mState back to NO_START_LOAD and
 * empties the target path, both texts and the retry count, but it keeps mImageMedia and
 * isLoadSuccess.
 */
package com.galderio.translator.entity

import com.media.picker.bean.ImageMedia

/**
 * 多图翻译结果页中的一张图片：所选图片、加载状态、译图保存路径、识别出的原文与译文。
 */
class ImageMediaResultBean {
    /**
     * This must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mImageMedia: ImageMedia
    var mState: LoadState = LoadState.NO_START_LOAD

    /** 译图保存后的本地路径，空表示还没有译图 */
    var mTargetPath: String? = ""

    /** 识别出的原文，每个区域一行 */
    var mImgContent: String = ""

    /** 译文，每个区域一行 */
    var mTranContent: String = ""

    /** 连续失败次数，到 3 次后不再请求 */
    var mRetryCount: Int = 0

    /** 原图加载失败时置为 false */
    var isLoadSuccess: Boolean = true

    /**
     * 语言切换后重新翻译：回到未开始状态并清掉旧结果。
     */
    fun reset() {
        mState = LoadState.NO_START_LOAD
        mTargetPath = ""
        mImgContent = ""
        mTranContent = ""
        mRetryCount = 0
    }
}
