package com.frame.app.base.kit.component

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** The vest home's reward adapter: runs each reward step it is given on the main thread. */
class GlobalState(val fragment: Fragment) {
    fun addStatusCallback(callback: Runnable) {
        Handler(Looper.getMainLooper()).post(callback)
    }
}
