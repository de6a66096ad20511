/*
 * Describes the UI updates the view model emits for the language dialog. Each one carries only
 * what a single view needs: header row visibility, network error, empty layout, the full language
 * list with optional index data, or the recent list. Every subclass compares by value through
 * hand-written equals and hashCode, so two separately built events with equal data are
 * indistinguishable to a collector. The dialog's own collector reacts to UpdateHeaderViewEvent and
 * ShowSupportListEvent and ignores the rest.
 */
package com.galderio.translator.presentation.dialog.language

import android.util.SparseArray
import com.galderio.translator.entity.Language

sealed class LanguageEvent {

    class UpdateHeaderViewEvent(val isShow: Boolean) : LanguageEvent() {
        override fun toString(): String {
            return "UpdateHeaderViewEvent(isShow=$isShow)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateHeaderViewEvent) return false
            if (isShow != other.isShow) return false
            return true
        }

        override fun hashCode(): Int {
            return if (isShow) 1 else 0
        }
    }

    class ShowNetErrorEvent(val isShow: Boolean) : LanguageEvent() {
        override fun toString(): String {
            return "ShowNetErrorEvent(isShow=$isShow)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowNetErrorEvent) return false
            if (isShow != other.isShow) return false
            return true
        }

        override fun hashCode(): Int {
            return if (isShow) 1 else 0
        }
    }

    /**
     * indicatorData may be null. It then adds 0 to the hash, and equals matches it only against a
     * null on the other side.
     */
    class ShowSupportListEvent(val list: List<Language>, val indicatorData: SparseArray<String>?) : LanguageEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowSupportListEvent) return false
            if (list != other.list) return false
            if (indicatorData != other.indicatorData) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash is 31 times the list hash plus the index data's hash, so events with equal
            // lists but different index data usually hash apart.
            var result = list.hashCode()
            result = 31 * result + (indicatorData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ShowSupportListEvent(list=$list, indicatorData=$indicatorData)"
        }
    }

    class ShowEmptyLayoutEvent(val isShow: Boolean) : LanguageEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowEmptyLayoutEvent) return false
            if (isShow != other.isShow) return false
            return true
        }

        override fun hashCode(): Int {
            return if (isShow) 1 else 0
        }

        override fun toString(): String {
            return "ShowEmptyLayoutEvent(isShow=$isShow)"
        }
    }

    /**
     * Equality follows the list's own equals. Two events holding lists with the same languages in
     * the same order are equal even when the list instances differ.
     */
    class ShowRecentListEvent(val list: List<Language>) : LanguageEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowRecentListEvent) return false
            if (list != other.list) return false
            return true
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }

        override fun toString(): String {
            return "ShowRecentListEvent(list=$list)"
        }
    }
}
