/*
 * Passes text to the view model's language list loader and routes the result through one callback
 * object. A loaded list goes to initLanguages, a failure shows a toast, and onError is empty, so
 * an error leaves the list unchanged and shows nothing.
 */
package app.ui

import app.concurrent.ToastUtils2
import app.translation.LanguageListLoader as LanguageRepository
import app.voice.VoiceLanguageViewModel
import com.galderio.translator.R
import com.galderio.translator.entity.Language

class LanguageListLoader(val repo: VoiceLanguageViewModel, val text: String) {
    suspend fun load() {
        val loader = repo.languageListLoader

        val options = object : LanguageRepository.LanguageListCallback {
            override fun onLoaded(languages: List<Language>) {
                repo.initLanguages(languages)
            }

            override fun onError() {
            }

            override fun onFailed() {
                ToastUtils2.show(R.string.tguoy)
            }
        }

        loader.loadLanguages(text, options)
    }
}
