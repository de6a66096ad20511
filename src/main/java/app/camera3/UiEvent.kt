/*
 * Events the view model publishes for the screen to act on. Most of them either carry their
 * creation time or fall back to identity equality, so two events built from the same values
 * normally compare unequal. Only ShowLanguageEvent, ShowYouDaoOcrResultEvent and
 * ShowOriginalPhotoEvent compare by content.
 */
package app.camera3

import java.util.Objects

sealed class UiEvent {
    /// 显示Toast
    class ShowToastEvent(val msg: String) : UiEvent() {
        /**
         * Stamped at construction, so two toasts with the same msg are equal only if built in the
         * same millisecond.
         */
        val time: Long = System.currentTimeMillis()

        override fun toString(): String {
            return "ShowToastEvent(msg=$msg, time=$time)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowToastEvent) return false
            return msg == other.msg && time == other.time
        }

        override fun hashCode(): Int {
            // toInt keeps the low 32 bits of the millisecond time, so equal events share a hash.
            return time.toInt()
        }
    }

    /// 显示语言
    data class ShowLanguageEvent(val targetLanguageName: String, val sourceLanguageName: String) : UiEvent()

    /// 显示目标语言选择语言对话框
    data class ShowTargetLanguageSelectDialogEvent(val selectedLanguageCode: String) : UiEvent() {
        // 混入当前时间，每次的哈希值都不同
        override fun hashCode(): Int {
            // Adds the time of each call to the code's hash, then truncates the sum to Int.
            return (selectedLanguageCode.hashCode() + System.currentTimeMillis()).toInt()
        }

        override fun equals(other: Any?): Boolean {
            // super is UiEvent, which keeps identity equality, so only the same instance equals
            // itself despite the data class fields.
            return super.equals(other)
        }
    }

    /// 显示源语言选择语言对话框
    data class ShowSourceLanguageSelectDialogEvent(val selectedLanguageCode: String) : UiEvent() {
        // 混入当前时间，每次的哈希值都不同
        override fun hashCode(): Int {
            return (selectedLanguageCode.hashCode() + System.currentTimeMillis()).toInt()
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }

    /// 显示有道Ocr结果
    data class ShowYouDaoOcrResultEvent(val ocrUrl: String, val type: String) : UiEvent()

    /// 显示原图
    data class ShowOriginalPhotoEvent(val uri: String, val type: String) : UiEvent()

    /// 复制结果
    class CopyResultEvent(val content: String) : UiEvent() {
        /**
         * Same time-stamped equality as ShowToastEvent, applied to content.
         */
        val time: Long = System.currentTimeMillis()

        override fun toString(): String {
            return "CopyResultEvent(content=$content, time=$time)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CopyResultEvent) return false
            return content == other.content && time == other.time
        }

        override fun hashCode(): Int {
            return time.toInt()
        }
    }

    /// 分享结果
    class ShareResultEvent(val content: String) : UiEvent() {
        /**
         * As with CopyResultEvent, sharing the same content in another millisecond creates a
         * different event.
         */
        val time: Long = System.currentTimeMillis()

        override fun toString(): String {
            return "ShareResultEvent(content=$content, time=$time)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareResultEvent) return false
            return content == other.content && time == other.time
        }

        override fun hashCode(): Int {
            return time.toInt()
        }
    }

    /// 开始编辑
    data class StartEditedEvent(val imgContent: String, val tranContent: String, val ttsCode: String) : UiEvent() {
        // 混入当前时间，每次的哈希值都不同
        override fun hashCode(): Int {
            return (Objects.hash(imgContent, tranContent, ttsCode) + System.currentTimeMillis()).toInt()
        }

        /**
         * Identity equality, as in the dialog events, so each edit event is distinct.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }

    /// 空的事件
    class IdleEvent : UiEvent() {
        override fun hashCode(): Int {
            return (System.currentTimeMillis()).toInt()
        }

        /**
         * Identity equality, so every IdleEvent instance differs from every other.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }
}
