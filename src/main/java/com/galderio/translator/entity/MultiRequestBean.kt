/*
 * Both fields start as null until a caller assigns them.
 */
package com.galderio.translator.entity

import app.camera4.ImagePreviewFragment
import kotlinx.coroutines.Job

/**
 * 一个进行中的图片翻译任务：发起它的页面和它的协程。
 */
class MultiRequestBean {
    var mFrag: ImagePreviewFragment? = null
    var mJob: Job? = null
}
