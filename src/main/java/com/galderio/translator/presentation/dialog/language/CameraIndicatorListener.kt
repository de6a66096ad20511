/*
 * Passes header changes from the language list decoration to the dialog's indicator view: a
 * positive index forwards the header content, any other index sets 0.
 */
package com.galderio.translator.presentation.dialog.language

class CameraIndicatorListener(private val dialog: CameraLanguageSelectedDialog) : 
    LanguageItemDecoration.OnHeaderChangeListener {
    
    override fun onHeaderChanged(index: Int, content: String?) {
        if (index > 0) {
            val data = content
            dialog.binding?.indicatorView?.setOutChangeIndex(data)
        } else {
            dialog.binding?.indicatorView?.setOutChangeIndex(0)
        }
    }
}
