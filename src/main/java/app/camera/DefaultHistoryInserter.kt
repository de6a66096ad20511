/*
 * Seeds the text translation history with three fixed zh-to-en example entries from string
 * resources, once per install. A boolean preference gates it: the flag is checked before any
 * insert and set only after all three inserts return. If an insert throws partway, the flag stays
 * unset and a later call starts the inserts again from the first one.
 */
package app.camera

import app.concurrent.AppContextHolder
import app.prefs.TextTranslatorLanguagePrefs
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean

object DefaultHistoryInserter {
    // 添加默认的历史记录（仅首次添加一次）
    suspend fun insertDefaultHistory() {
        val prefs = TextTranslatorLanguagePrefs.instance
        val has = prefs.getBoolean2("had_add_default_history", false)
        if (has) return

        TransHistoryDaoHolder.dao().insert(
            TextTransHistoryBean("zh", "en", AppContextHolder.getString(R.string.default_history_zh_text),AppContextHolder.getString(R.string.default_history_zh_text_result))
        )
        TransHistoryDaoHolder.dao().insert(
            TextTransHistoryBean("zh", "en", AppContextHolder.getString(R.string.default_history_zh_text_1),AppContextHolder.getString(R.string.default_history_zh_text_1_result))
        )
        TransHistoryDaoHolder.dao().insert(
            TextTransHistoryBean("zh", "en", AppContextHolder.getString(R.string.default_history_zh_text_2),AppContextHolder.getString(R.string.default_history_zh_text_2_result))
        )
        prefs.putBoolean2("had_add_default_history", true)
    }
}
