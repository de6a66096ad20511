/*
 * Forwards each touch event on a view to a GestureDetector, calls performClick for every event,
 * and returns true to consume it.
 */
package app.camera5

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

public class GestureTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        v.performClick()
        return true
    }
}
