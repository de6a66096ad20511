/*
 * Defines the inputs the dialog sends to the view model's handleAction: a search query, or the
 * start-up data built in onStart. Each subclass hand-writes equals, hashCode and toString over its
 * properties, so two actions holding the same values compare equal.
 */
package com.galderio.translator.presentation.dialog.language

import com.galderio.translator.entity.Language

sealed class LanguageDialogAction {
    class SearchAction(val content: String) : LanguageDialogAction() {
        override fun toString(): String {
            return "SearchAction(content=$content)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchAction) return false
            if (content != other.content) return false
            return true
        }

        override fun hashCode(): Int {
            return content.hashCode()
        }
    }

    /**
     * Takes an ArrayList but stores the same reference typed as a read-only List. Later changes to
     * the caller's list, such as the dialog's initialList, therefore show through this action.
     */
    class InitDataAction(
        isNeedCheckLanguage: Boolean, mode: Int,
        selectedLanguageCode: String, list: ArrayList<Language>,
    ) : LanguageDialogAction() {

        val mode: Int = mode
        val selectedLanguageCode: String = selectedLanguageCode
        val isNeedCheckLanguage: Boolean = isNeedCheckLanguage
        val list: List<Language> = list

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitDataAction) return false
            if (mode != other.mode) return false
            if (selectedLanguageCode != other.selectedLanguageCode) return false
            if (isNeedCheckLanguage != other.isNeedCheckLanguage) return false
            if (list != other.list) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds mode, code, flag and list into the hash with the usual 31 multiplier; the flag
            // adds 1 or 0.
            var result = mode
            result = 31 * result + selectedLanguageCode.hashCode()
            result = 31 * result + (if (isNeedCheckLanguage) 1 else 0)
            result = 31 * result + list.hashCode()
            return result
        }

        override fun toString(): String {
            return "InitDataAction(mode=$mode, selectedLanguageCode=$selectedLanguageCode, isNeedCheckLanguage=$isNeedCheckLanguage, list=$list)"
        }
    }
}
