/*
 * Turns load-status values from the view model into the visibility of the dialog's empty view and
 * language list.
 */
package app.language2

import android.view.View
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector

/**
 * A value of -1 shows the empty view, any other value hides it.
 */
internal class SimLangChoiceDialogStateCollector(private val dialog: SimLangChoiceDialog) :
    FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // A null value is ignored and leaves the views as they are.
        if (value == null) return
        when (value) {
            -1 -> {
                dialog.binding?.emptyView?.visibility = View.VISIBLE
                dialog.binding?.languageRecycler?.visibility = View.GONE
                // Each -1 loads the search icon into the empty image through Glide.
                dialog.binding?.emptyImage?.apply {
                    Glide.with(this).load(R.drawable.ic_search_icon).into(this)
                }
            }

            else -> {
                // Only the empty view changes here; the recycler's visibility is left as it was.
                dialog.binding?.emptyView?.visibility = View.GONE
            }
        }
    }
}
