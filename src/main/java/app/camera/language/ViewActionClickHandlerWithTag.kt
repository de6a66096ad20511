package app.camera.language

import android.view.View
import app.camera.TranslationQuotaHelper

/**
 * Swaps source and target. Without translation quota the quota page opens under the
 * "camera_translator" tag instead.
 */
internal class ViewActionClickHandlerWithTag(private val fragment: CameraFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (!TranslationQuotaHelper.canTranslate()) {
            TranslationQuotaHelper.openTranslate(view.context, "camera_translator")
            return
        }
        fragment.viewModel?.onViewAction(LanguageAction.SwapLanguagesAction)
    }
}
