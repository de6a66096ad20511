/*
 * Exercises ExpandAdapter around an ItemAdapter holding two languages. The first test checks that
 * a header added after the adapter is attached to a grid RecyclerView is announced to observers as
 * an insert, and that the grid's span lookup is shifted past that header. The second checks that
 * the wrapped list's inserts still reach an observer that was registered, removed and registered
 * again, and that observers can be removed in turn without error. Each test builds its own
 * adapters through languages(), so no state is shared between them.
 */
package com.galderio.translator.common.library.adapter.expand

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.language2.LanguageItemBinder
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.entity.Language
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pickers' and messages' header wrapper: headers are announced, and the wrapped list's changes keep arriving. */
@RunWith(RobolectricTestRunner::class)
class ExpandAdapterTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric has set
     * up for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh wrapped list with two rows, en then fr. A binder is registered for Language
     * before the items are set.
     */
    private fun languages() = ItemAdapter<Language>().apply {
        registerBinder(Language::class.java, LanguageItemBinder(false))
        setItems(listOf(Language("en", "英语"), Language("fr", "法语")))
    }

    /** Records the inserts an adapter announces, as "start+count". */
    private class Inserts : RecyclerView.AdapterDataObserver() {
        /**
         * Only range inserts are recorded, in arrival order, so comparing the whole list also
         * proves that no other insert was announced.
         */
        val seen = ArrayList<String>()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { seen.add("$positionStart+$itemCount") }
    }

    @Test
    fun headersAddedAfterAttachAreAnnouncedAndShiftTheGridsSpans() {
        val wrapped = languages()
        val adapter = ExpandAdapter(wrapped)
        // Three columns, with the test's own lookup giving position 0 the full width of 3 and
        // every other position 1.
        val grid = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position == 0) 3 else 1
            }
        }
        // Attaching first means the header arrives after the adapter and its grid are already
        // connected, which is the case under test.
        RecyclerView(context).apply { layoutManager = grid; this.adapter = adapter }
        val inserts = Inserts()
        // Registered after attach, so the observer hears only what happens from here on.
        adapter.registerAdapterDataObserver(inserts)

        adapter.addHeader(View(context))
        // Trace for the next check: grid position 0 is the header and spans 3. Position 1 is
        // wrapped position 0, which the test's lookup gives 3. Position 2 is wrapped position 1,
        // which gets 1.
        assertEquals(listOf("0+1"), inserts.seen)
        // The first language now stands at 1 and keeps the span its own lookup gives it.
        assertEquals(listOf(3, 3, 1), (0..2).map { grid.spanSizeLookup.getSpanSize(it) })
    }

    @Test
    fun aReattachedListStillHearsTheWrappedListAndObserversLeaveInAnyOrder() {
        // No header is added in this test, so positions in the wrapped list and in the wrapper
        // line up.
        val wrapped = languages()
        val adapter = ExpandAdapter(wrapped)
        val first = Inserts()
        adapter.registerAdapterDataObserver(first)
        adapter.unregisterAdapterDataObserver(first)
        // Register, unregister and register again; the last registration must still leave the
        // wrapper listening to the wrapped list.
        adapter.registerAdapterDataObserver(first)
        // With no header, wrapped position 1 is also wrapper position 1, so the forwarded insert
        // reads 1+1.
        wrapped.notifyItemInserted(1)
        assertEquals(listOf("1+1"), first.seen)

        // Nothing is asserted after this point. The test passes as long as removing the second
        // observer and then the first completes without throwing.
        val second = Inserts()
        adapter.registerAdapterDataObserver(second)
        adapter.unregisterAdapterDataObserver(second)
        adapter.unregisterAdapterDataObserver(first)
    }
}
