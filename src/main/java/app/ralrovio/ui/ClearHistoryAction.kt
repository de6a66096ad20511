package app.ralrovio.ui

import app.document.RalroVioActivity
import app.event.BodyHandler
import com.galderio.translator.entity.event.MsgAnyEvent

class ClearHistoryAction(private val fragment: RalroVioActivity) {

    /**
     * Rows are deleted from the database before the adapter is emptied, so the list never shows
     * removed rows.
     */
    fun perform() {
        val dao = fragment.documentDaoLazy.value
        dao.clear()

        fragment.adapter?.setItems(emptyList())
        BodyHandler.instance().post(MsgAnyEvent(3, "clear_record"))
        fragment.updateEmptyState()
    }
}
