/*
 * Starts the home screen against a local server and checks the language list the app stores: eight
 * codes in the asserted order, plus the version tag it records. It then picks two target languages
 * through LanguageSelectedDialog by search, checking the stored target JSON after each. Reopening
 * the picker checks the index bar, the recent-picks header, and a search with no match, where the
 * rows stay and the empty message shows. Rows are read through named, with the dialog's header
 * view filtered out, so eight means exactly the languages.
 */
package com.galderio.translator.presentation.dialog.language

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.BaseUrls
import app.prefs.AllLanguagePrefs
import app.prefs.AppConfigPrefs
import app.prefs.TextTranslatorLanguagePrefs
import app.translate.TextTranslateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.LocalServer
import subscription.SubscribeActivity
import testing.NewProcess
import testing.named
import testing.rows
import testing.texts

/** Languages: the text tab loads the list from the server and picks through LanguageSelectedDialog. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectedDialogTest {

    @Before
    fun fresh() {
        // Each test starts from reset process state and a fresh local server, whose returned base
        // URL the app's requests use.
        NewProcess.reset()
        BaseUrls.baseUrl = LocalServer.start(0)
    }

    @After
    fun stop() = LocalServer.stop()

    /**
     * Opens the target picker from languageButton. Returns it together with its list once eight
     * language rows, header excluded, are shown; callers use the pair for searches and for reading
     * the index bar.
     */
    private fun openPicker(text: TextTranslateFragment): Pair<LanguageSelectedDialog, RecyclerView> {
        text.binding!!.languageButton.performClick()
        waitFor { text.childFragmentManager.fragments.any { it is LanguageSelectedDialog } }
        val dialog = text.childFragmentManager.fragments.first { it is LanguageSelectedDialog } as LanguageSelectedDialog
        val recycler = dialog.binding!!.recyclerView
        waitFor { languageRows(dialog, recycler).size == 8 }
        return dialog to recycler
    }

    /**
     * The dialog's header view sits in the same RecyclerView as the languages, so it is removed by
     * identity before rows are counted or read.
     */
    private fun languageRows(dialog: LanguageSelectedDialog, recycler: RecyclerView) =
        named(recycler).filter { it !== dialog.headerView }

    /** Searches [query] in the target picker and taps the only row left, named [name]. */
    private fun pick(text: TextTranslateFragment, query: String, name: String) {
        val (dialog, recycler) = openPicker(text)
        dialog.binding!!.searchInput.setText(query)
        // The index letter shows once the icon load has failed, which happens off the main thread.
        waitFor { languageRows(dialog, recycler).singleOrNull()?.let { texts(it).length == name.length + 1 } == true }
        // Dropping the first character strips the index letter waited for above, leaving only the
        // language name.
        assertEquals(listOf(name), languageRows(dialog, recycler).map { texts(it).drop(1) })
        languageRows(dialog, recycler).single().performClick()
        waitFor { !dialog.isAdded }
        assertEquals(name, text.binding!!.targetLabel.text.toString())
    }

    /**
     * Text-tab target picks are stored as JSON under this key; checks look for the quoted code.
     */
    private fun storedTarget() = TextTranslatorLanguagePrefs.instance.getString2("qqfyg_key_text_target_language", "")

    @Test
    fun textTabLoadsTheSortedListAndPicksSearchedLanguages() {
        // Here SubscribeActivity is the home screen, which holds TextTranslateFragment and, as the
        // wait below shows, stores the fetched language list.
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        waitFor { home.supportFragmentManager.fragments.any { it is TextTranslateFragment } }
        val text = home.supportFragmentManager.fragments.first { it is TextTranslateFragment } as TextTranslateFragment
        // The list is stored as JSON once fetched. The regex pulls each entry's language code out
        // in stored order for the check below.
        waitFor { AllLanguagePrefs.instance.getString2("qqfyg_key_all_language_list", "").isNotEmpty() }
        val stored = AllLanguagePrefs.instance.getString2("qqfyg_key_all_language_list", "")
        assertEquals(listOf("de", "ru", "fr", "ko", "ja", "es", "en", "zh"),
            Regex("\"language\":\"(\\w+)\"").findAll(stored).map { it.groupValues[1] }.toList())
        assertEquals("10003_1.0.3", AppConfigPrefs.instance.getAppCurrentVersionTag())

        pick(text, "Ri", "日语")
        assertTrue(storedTarget().contains("\"ja\""))
        // A search by the name's own character also narrows the list to one row, and this second
        // pick replaces the stored target.
        pick(text, "法", "法语")
        assertTrue(storedTarget().contains("\"fr\""))

        // The index bar: the recent row's '#', then a letter per group; the recent row lists the languages picked.
        val (dialog, recycler) = openPicker(text)
        assertEquals(listOf("#", "D", "E", "F", "H", "R", "X", "Y", "Z"), dialog.binding!!.indicatorView.getIndicators())
        // The recent-picks header is filled after the list, so its container is waited on before
        // the inner RecyclerView is looked up.
        waitFor { dialog.headerContainer!!.childCount > 0 }
        val recent = dialog.headerContainer!!.findViewById<RecyclerView>(com.galderio.translator.R.id.dialog_recent_history_rv)!!
        // Each recent row reads index letter then name. The three are the two picks plus 英语, which
        // this test never picked.
        assertEquals(listOf("F法语", "R日语", "Y英语"), rows(recent).map { texts(it) })

        // No match: the list keeps its rows, and the empty message, hidden until then, is shown over it.
        assertEquals(View.GONE, dialog.binding!!.emptyLayout.visibility)
        // Xyz is expected to match nothing. The view model's state, not the row count, signals the
        // empty case.
        dialog.binding!!.searchInput.setText("Xyz")
        waitFor { dialog.viewModel!!.state.value == LanguageEvent.ShowEmptyLayoutEvent(true) }
        // Still the eight rows openPicker waited for: an empty search does not clear the list.
        assertEquals(8, languageRows(dialog, recycler).size)
        assertEquals(View.VISIBLE, dialog.binding!!.emptyLayout.visibility)
    }
}
