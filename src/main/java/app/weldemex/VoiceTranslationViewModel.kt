/*
 * View model holding the chosen source and target languages as observable live data, plus a fixed
 * tag string.
 */
package app.weldemex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galderio.translator.entity.Language

class VoiceTranslationViewModel : ViewModel() {

    val tag = "VoiceTranslationVM"

    val sourceLanguage = MutableLiveData<Language>()
    val targetLanguage = MutableLiveData<Language>()
}
