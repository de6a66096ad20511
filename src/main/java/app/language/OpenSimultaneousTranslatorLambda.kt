/*
 * Given to BestAdHelper.showBestAd as its second action, it opens the translate screen for the
 * simultaneous translator feature through the quota helper.
 */
package app.language

import app.camera.TranslationQuotaHelper
import app.weldemex.WeldeMexFragment

class OpenSimultaneousTranslatorLambda(private val fragment: WeldeMexFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Does nothing when the fragment is detached and has no activity.
        fragment.activity?.apply {
            TranslationQuotaHelper.openTranslate(
                this,
                "simultaneous_translator"
            )
        }
    }

}
