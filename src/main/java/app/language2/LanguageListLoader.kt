/*
 * Fills the view model's language list and first-letter section index, then publishes both as a
 * ShowSupportListEvent on vm.mutableState. The list comes either from the full sorted registry or
 * from the recent list in LanguageSettings.Holder, which this call rebuilds. Every entry's
 * selected flag is set to 1 only when its code equals selectedLang. Afterwards,
 * sourceRecentLanguages get the same marking and go to vm through an O0OO0O_2 task posted after a
 * delay.
 */
package app.language2

import android.text.TextUtils
import androidx.camera.core.O0OO0O_2
import app.camera.LanguageRepository
import app.camera.LanguageSettings
import app.concurrent.AppContextHolder
import app.concurrent.DelayedTaskScheduler
import app.language.LanguageRegistry
import com.galderio.translator.R
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.CameraLanguageDialogVM
import com.galderio.translator.presentation.dialog.language.LanguageEvent

class LanguageListLoader(
    private val vm: CameraLanguageDialogVM,
    private val isSource: Boolean,
    private val selectedLang: String,
    private val sourceRecentLanguages: List<Language>
) {

    fun load() {
        // Only a selectedPosition of exactly 1900 takes the full-registry path; any other value
        // uses the recent-language list.
        val isSourceForSectionCheck = vm.selectedPosition == 1900
        // This is vm's own list, and the steps below append to it without clearing it first.
        val supportedLanguages = vm.languages

        if (isSourceForSectionCheck) {
            supportedLanguages.addAll(LanguageRegistry.sortedLanguages)
        } else {
            val recentLangs = LanguageSettings.Holder
            val languageArr = recentLangs.recentLanguages
            // The holder's recent list is cleared and refilled. It gets the whole sorted registry
            // when the source is Chinese, otherwise a single zh-CHS entry.
            languageArr.clear()
            if (recentLangs.isSourceChinese()) {
                languageArr.addAll(LanguageRegistry.sortedLanguages)
            } else {
                languageArr.add(LanguageRegistry.findLanguage("zh-CHS", AppContextHolder.getString(R.string.wispd)))
            }
            supportedLanguages.addAll(languageArr)
        }

        if (isSourceForSectionCheck) {
            if (isSource) {
                val lang = LanguageRepository.LanguageRepositoryHolder.get()
                // On the full-list path for the source side, a "-1" entry named by R.string.os is
                // put at index 0, and every other language shifts down by one.
                val newItem: Language = lang.createLanguage("-1", AppContextHolder.getString(R.string.os))
                supportedLanguages.add(0, newItem)
            }
        }

        val sectionPositions = vm.sectionTitles
        sectionPositions.clear()
        val data = vm.sectionTitleMap
        // Key 0 always maps to "#", so the index begins with a "#" section.
        data.put(0, "#")

        supportedLanguages.forEachIndexed { index, simpleLang ->
            if (TextUtils.equals(selectedLang, simpleLang.language)) {
                simpleLang.selected = 1
            } else {
                simpleLang.selected = 0
            }

            // remember where each first-letter section starts
            if (!data.containsValue(simpleLang.firstPinYin)) {
                // Only the first language with each letter is recorded, under key index + 1. For
                // example, if the first "B" language sits at index 5, key 6 maps to "B".
                data.put(index + 1, simpleLang.firstPinYin)
            }
        }

        val it = data.entries.iterator()
        while (it.hasNext()) {
            val next = it.next()
            // vm.sectionTitles, cleared above, is refilled in sectionTitleMap's iteration order
            // before the event is built from it.
            sectionPositions.put(next.key, next.value)
        }

        val simpleLanguageEvent = LanguageEvent.ShowSupportListEvent(supportedLanguages, sectionPositions)
        vm.mutableState.value = simpleLanguageEvent

        // The letter map is emptied after publishing, so the next load detects sections from
        // scratch, while sectionTitles keeps the published positions.
        data.clear()

        for (simpleLang in sourceRecentLanguages) {
            if (TextUtils.equals(selectedLang, simpleLang.language)) {
                simpleLang.selected = 1
            } else {
                simpleLang.selected = 0
            }
        }

        // The recent list goes to vm 10 ms later, after the main list event has been set.
        DelayedTaskScheduler.postDelayed(10L, O0OO0O_2(vm, sourceRecentLanguages, 2))
    }
}
