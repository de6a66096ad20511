/*
 * Click handler that raises BackHomeAdState.isload and starts VoiceTranslateActivity through the
 * clicked view's context, doing nothing further if that context is null.
 */
package app.translator

import android.content.Intent
import android.view.View
import app.ad.reward.BackHomeAdState
import app.voice.VoiceTranslateActivity

// Lambda for Open screen click two
object OpenScreenClickLambdaTwo : Function1<View, Unit?> {

    override fun invoke(view: View) {
        BackHomeAdState.isload = true
        view.context?.also { context ->
            context.startActivity(Intent(context, VoiceTranslateActivity::class.java))
        }
    }
}
