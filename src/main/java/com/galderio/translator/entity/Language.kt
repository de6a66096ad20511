package com.galderio.translator.entity

/**
 * 一种语言：language 为语言代码，name 为显示名；拼音首字母与全拼用于排序和索引栏，icon 为国旗图地址。
 * 两个 Language 的语言代码相同即视为同一种语言（列表里按代码查找，如 indexOf(Language("en", ""))）。
 */
class Language(
    val language: String,
    val name: String,
    var firstPinYin: String = "",
    var firstEn: String = "",
    var fullPinYin: String = "",
    var icon: String = ""
) {
    /**
     * 1 when the entry is the chosen one in a picker list, 0 otherwise.
     */
    var selected: Int = 0

    /**
     * The detect/"all" entry (full pinyin "jcyy") has no flag; its letter fallback is "J".
     */
    val isCheckLanguage: Boolean
        get() = fullPinYin == "jcyy"

    fun isSelected(): Boolean = selected == 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Language && language == other.language
    }

    override fun hashCode(): Int = language.hashCode()

    override fun toString(): String = "Language(language=$language, name=$name)"
}
