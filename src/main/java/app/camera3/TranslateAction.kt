/*
 * Actions the screen passes to the view model's handleAction. Steps without parameters are
 * singleton objects, and the rest carry their data.
 */
package app.camera3

import android.graphics.Bitmap
import com.galderio.translator.entity.Language

sealed class TranslateAction {
    object ShowLanguageAction : TranslateAction()

    /**
     * The bitmap is nullable here, though OcrResultCallback always passes the loaded, non-null
     * one.
     */
    data class DoOcrAction(val bitmap: Bitmap?) : TranslateAction()
    /**
     * Equality and hash use both language and isRecentList, as a data class would. With
     * isRecentList true the hash is 31 plus language.hashCode(), and with false it is just
     * language.hashCode().
     */
    class SourceLanguageAfterSelectAction(val language: Language, val isRecentList: Boolean) : TranslateAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SourceLanguageAfterSelectAction) return false
            return isRecentList == other.isRecentList && language == other.language
        }

        override fun hashCode(): Int {
            return (if (isRecentList) 1 else 0) * 31 + language.hashCode()
        }

        override fun toString(): String {
            return "SourceLanguageAfterSelectAction(isRecentList=$isRecentList, language=$language)"
        }
    }

    /**
     * Same rules as SourceLanguageAfterSelectAction, but a source action and a target action with
     * equal fields still compare unequal, since each equals checks its own type.
     */
    class TargetLanguageAfterSelectAction(val language: Language, val isRecentList: Boolean) : TranslateAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TargetLanguageAfterSelectAction) return false
            return isRecentList == other.isRecentList && language == other.language
        }

        override fun hashCode(): Int {
            return (if (isRecentList) 1 else 0) * 31 + language.hashCode()
        }

        override fun toString(): String {
            return "TargetLanguageAfterSelectAction(isRecentList=$isRecentList, language=$language)"
        }
    }
    data class ShowOriginalPhotoAction(val type: String, val path: String) : TranslateAction()

    object CopyAction : TranslateAction()

    object ShareAction : TranslateAction()

    object ShowSourceLanguageSelectAction : TranslateAction()

    object ShowTargetLanguageSelectAction : TranslateAction()

    object StartEditedAction : TranslateAction()
}
