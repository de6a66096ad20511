package com.galderio.translator.presentation.dialog.language

import androidx.annotation.Keep
import com.galderio.translator.entity.Language

/**
 * 数据模型：搜索状态以及查询结果
 */
@Keep
data class SearchData(val list: List<Language>?, val state: Int)
