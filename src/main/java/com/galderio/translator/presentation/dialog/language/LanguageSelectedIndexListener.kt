/*
 * Mirrors each header change reported by the item decoration onto the dialog's side index.
 */
package com.galderio.translator.presentation.dialog.language

import android.util.Log

class LanguageSelectedIndexListener(
    private val dialog: LanguageSelectedDialog
) : LanguageItemDecoration.OnHeaderChangeListener{
    override fun onHeaderChanged(position: Int, content: String?) {
        Log.d(LanguageSelectedDialog.TAG, "onHeaderChanged position:$position header:$content")
        // A position above 0 selects the index entry by its header text; position 0 or below
        // resets the index to 0.
        if(position> 0) {
            dialog.binding?.indicatorView?.setOutChangeIndex(content)
        }else {
            dialog.binding?.indicatorView?.setOutChangeIndex(0)
        }
    }
}
