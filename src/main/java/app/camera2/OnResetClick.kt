/*
 * Click handler that marks the fragment's media bean as not yet loaded, then refreshes the
 * fragment so it redraws from that state; with no bean it only refreshes.
 */
package app.camera2

import android.view.View
import app.camera4.ImagePreviewFragment
import com.galderio.translator.entity.LoadState

internal class OnResetClick(private val fragment: ImagePreviewFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val bean = fragment.mediaBean
        if (bean != null) {
            bean.mState = LoadState.NO_START_LOAD
        }
        fragment.refreshState()
    }
}
