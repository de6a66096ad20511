/*
 * Handles a tap on the confirm dialog's watch-ad button by running BestAdHelper.showAd again with
 * the same type, position and continuations, marked confirmed so the request is sent with isServer
 * = true.
 */
package app.ad.reward

import app.ad.type.AdType
import android.view.View
import androidx.fragment.app.FragmentActivity

class ConfirmClickListener(
    private val activity: FragmentActivity,
    private val adType: AdType,
    private val position: String,
    private val onNext: () -> Unit,
    private val onSub: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        BestAdHelper.showAd(
            activity = activity,
            adType = adType,
            position = position,
            onNext = onNext,
            onSub = onSub,
            isConfirmed = true, // 用户已确认过
        )
    }
}
