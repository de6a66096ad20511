/*
 * Compares languages only by firstPinYin, using String.compareTo's code-unit order rather than
 * locale collation.
 */
package app.language

import com.galderio.translator.entity.Language

/**
 * 按拼音首字母排序；首字母相同的保持原有顺序。
 */
class LanguageComparator : Comparator<Language> {
    override fun compare(o1: Language, o2: Language): Int {
        return o1.firstPinYin.compareTo(o2.firstPinYin)
    }
}
