/*
 * Click handler that raises BackHomeAdState.isload and starts FullscreenActivity from the clicked
 * view's context; when that context is null, only the flag changes.
 */
package app.translator

import android.content.Intent
import android.view.View
import app.ad.reward.BackHomeAdState
import app.camera.language.FullscreenActivity

// Lambda for Open screen click
object OpenScreenClickLambda : Function1<View, Unit?> {

    override fun invoke(view: View) {
        BackHomeAdState.isload = true
        view.context?.also { context ->
            context.startActivity(
                Intent(context, FullscreenActivity::class.java),
            )
        }
    }
}
