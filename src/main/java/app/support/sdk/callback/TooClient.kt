package app.support.sdk.callback

import android.view.MotionEvent

/** A page that follows the user's touches (the main page keeps the time of the last one). */
interface TooClient {

    fun dispatchTouchEvent(ev: MotionEvent): Boolean
}
