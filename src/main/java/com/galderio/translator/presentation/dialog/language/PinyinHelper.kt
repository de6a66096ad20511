package com.galderio.translator.presentation.dialog.language

/**
 * 拼音辅助：语言名的拼音首字母与全拼随语言数据一起下发（[com.galderio.translator.entity.Language]
 * 的 firstPinYin/fullPinYin），本地无需再转换。
 */
class PinyinHelper
