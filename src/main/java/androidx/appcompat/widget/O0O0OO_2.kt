package androidx.appcompat.widget

import app.camera3.TranslateViewModel
import app.camera3.UiEvent
import app.screen.ScreenTranslateActivity
import subscription.SubscribeActivity

/**
 * kind picks the action and how target is cast: 2 runs 500 ms after the screen-translation page
 * got back from the overlay-permission settings; 3 ends a photo translation whose image could not
 * be encoded; 8 runs on the tab host 500 ms after it opened the simultaneous-interpretation page.
 */
class O0O0OO_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val activity = target as ScreenTranslateActivity
                if (activity.isDestroyed || activity.isFinishing) return
                // The permission dialog, if open, redraws its rows for the permission just given
                // or refused.
                if (activity.floatDialog.isShowing) activity.floatDialog.refreshPermissionState()
            }
            3 -> {
                // Nothing was sent, so the page goes back to idle as after a failed lookup.
                (target as TranslateViewModel).uiState.value = UiEvent.IdleEvent()
            }
            8 -> {
                val activity = target as SubscribeActivity
                // The tab host stays behind the calibration page; nothing more happens if it is gone.
                if (activity.isDestroyed || activity.isFinishing) return
            }
            else -> Unit
        }
    }
}
