/*
 * Checks the two stored states of LanguageHistoryManager: the recent source-language list, filled
 * past its size and read back by a second instance, and the free-use count behind the quota,
 * written straight into the preferences. Each test first runs NewProcess.reset() and gives
 * AppContextHolder the Robolectric application.
 */
package app.camera

import app.prefs.TextTranslatorLanguagePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.NewProcess

/** Languages: the recent-language list and the free-uses counter behind the quota gate. */
@RunWith(RobolectricTestRunner::class)
class LanguageHistoryManagerTest {

    @Before
    fun freshPreferences() {
        NewProcess.reset()
        app.concurrent.AppContextHolder.context = RuntimeEnvironment.getApplication()
    }

    private fun codes(list: List<com.galderio.translator.entity.Language>) = list.map { it.language }

    @Test
    fun recentListKeepsFiveNewestFirstAndIsReadBack() {
        val manager = LanguageHistoryManager()
        // Six languages are recorded, so the oldest ("en") falls out of a five-item list and
        // leaves ru, de, fr, ko, ja, newest first.
        listOf("en" to "英语", "ja" to "日语", "ko" to "韩语", "fr" to "法语", "de" to "德语", "ru" to "俄语")
            .forEach { (code, name) -> manager.recordSourceLanguage(code, name) }
        // Recording "ko" again moves it to the front rather than adding a second entry: ko, ru,
        // de, fr, ja.
        manager.recordSourceLanguage("ko", "韩语")

        assertEquals(listOf("ko", "ru", "de", "fr", "ja"), codes(manager.sourceRecentHistory))
        // A new instance loads the same list, so it comes from storage and not from the first
        // instance's memory.
        assertEquals(codes(manager.sourceRecentHistory), codes(LanguageHistoryManager().loadSourceRecentHistory()))
    }

    @Test
    fun threeFreeUsesThenTheQuotaIsSpent() {
        val manager = LanguageHistoryManager()
        assertTrue(manager.hasFreeQuota())

        // Writing 3 under "free_used_count" marks every free use as spent.
        TextTranslatorLanguagePrefs.instance.getPreferences().edit().putInt("free_used_count", 3).commit()
        assertTrue("count cached after the first read", manager.hasFreeQuota())
        // A new instance reads the stored 3 and reports no free quota left.
        assertFalse(LanguageHistoryManager().hasFreeQuota())
    }
}
