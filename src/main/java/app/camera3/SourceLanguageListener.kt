/*
 * Forwards a source-language pick from CameraLanguageSelectedDialog to the activity's view model
 * as a SourceLanguageAfterSelectAction, keeping the recent-list flag; nothing happens while
 * viewModel is null.
 */
package app.camera3

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

/**
 * 源语言 改变监听
 */
class SourceLanguageListener(
    private val activity: ImagePreviewActivity
) : CameraLanguageSelectedDialog.LanguageSelectedListener {

    override fun onSelected(bean: Language, isRecentList: Boolean) {
        activity.viewModel?.handleAction(TranslateAction.SourceLanguageAfterSelectAction(bean, isRecentList))


    }
}
