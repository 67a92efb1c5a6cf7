/*
 * Receives a MotionEvent through a single callback that returns nothing.
 */
package unnamed

import android.view.MotionEvent

interface TouchEventListener {
    fun onTouchEvent(event: MotionEvent)
}
