package com.mc.cpyr.lib_common.state

import android.content.Context
import android.net.ConnectivityManager
import app.base.core.common.di.holder.AppComponentHolder

/** State of the app's surroundings: [isAvailable] is whether the device has a connected network. */
object AppStatus {
    val isAvailable: Boolean
        get() {
            val manager = AppComponentHolder.baseAppComponent.application()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.activeNetworkInfo?.isConnected == true
        }
}
