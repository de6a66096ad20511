/*
 * Starts AppContext initialization and, from its callback, runs an O00000_2 built from the splash
 * activity and 6 on that activity's UI thread.
 */
package app.splash

import ads.AppContext
import androidx.camera.core.O00000_2
import app.splash4.SplashActivity

class InitAdsAction(
    private val activity: SplashActivity
) : () -> Unit {

    override fun invoke() {
        AppContext.initialize({
            activity.runOnUiThread(
                O00000_2(
                    activity,
                    6
                )
            )
        }, true)
    }
}
