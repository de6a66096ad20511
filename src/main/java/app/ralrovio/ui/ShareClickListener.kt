package app.ralrovio.ui

import android.content.Intent
import android.view.View
import app.document.DocumentHistoryActivity
import app.document.DocumentTransFragment

/** The icon shown before a file is chosen opens the full document history. */
class ShareClickListener(private val fragment: DocumentTransFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = fragment.context ?: return
        context.startActivity(Intent(context, DocumentHistoryActivity::class.java))
    }
}
