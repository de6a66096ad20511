/*
 * Picks the document screen's source and target languages through SimLangChoiceDialog against a
 * local server. Each pick clicks the given label and finds the dialog among the document
 * fragment's child fragments. It waits for two rows, searches, waits for the single remaining row
 * to show its index letter, then taps it. The test checks each label after its pick, and both
 * stored language JSON values at the end.
 */
package com.galderio.translator.presentation.dialog.language

import android.widget.TextView
import app.network.BaseUrls
import app.document.DocumentTransFragment
import app.prefs.DocTransLangPrefs
import app.document.PlaceholderActivity
import app.prefs.CameraTranslatorLanguagePrefs
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.LocalServer
import testing.NewProcess
import testing.named
import testing.texts

/** Languages: the document screen picks both languages through SimLangChoiceDialog. */
@RunWith(RobolectricTestRunner::class)
class SimLangChoiceDialogTest {

    @Before
    fun fresh() {
        // Each test starts from reset process state and a fresh local server, whose returned base
        // URL the app's requests use.
        NewProcess.reset()
        BaseUrls.baseUrl = LocalServer.start(0)
    }

    @After
    fun stop() = LocalServer.stop()

    /** Opens the picker from [label], searches [query] and taps the row named [name]; the label then shows it. */
    private fun pick(doc: DocumentTransFragment, label: TextView, query: String, name: String) {
        label.performClick()
        waitFor { doc.childFragmentManager.fragments.any { it is SimLangChoiceDialog } }
        val dialog = doc.childFragmentManager.fragments.first { it is SimLangChoiceDialog } as SimLangChoiceDialog
        val recycler = dialog.binding!!.languageRecycler
        // The list is treated as loaded once exactly two named rows show.
        waitFor { named(recycler).size == 2 }
        dialog.binding!!.searchInput.setText(query)
        // The index letter shows once the icon load has failed, which happens off the main thread.
        waitFor { named(recycler).singleOrNull()?.let { texts(it).length == name.length + 1 } == true }
        // Dropping the first character removes the index letter, leaving the name alone.
        assertEquals(name, texts(named(recycler).single()).drop(1))
        named(recycler).single().performClick()
        waitFor { !dialog.isAdded }
        assertEquals(name, label.text.toString())
    }

    @Test
    fun documentScreenPicksBothLanguagesThroughTheSearch() {
        val screen = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        val doc = screen.supportFragmentManager.fragments.filterIsInstance<DocumentTransFragment>().single()
        // Waits until the source label has text before any click is made.
        waitFor { doc.binding!!.dateText.text.isNotEmpty() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime

        // dateText acts as the source label and detailText as the target label, as the stored keys
        // checked below confirm.
        pick(doc, doc.binding!!.dateText, "YING", "英语")
        pick(doc, doc.binding!!.detailText, "Zhong", "中文简体")
        // Both picks end up in DocTransLangPrefs as JSON and are checked by their quoted codes.
        assertTrue(DocTransLangPrefs.instance.getString2("qqfyg_key_doc_source_language", "").contains("\"en\""))
        assertTrue(DocTransLangPrefs.instance.getString2("qqfyg_key_doc_target_language", "").contains("\"zh-CHS\""))
    }
}
