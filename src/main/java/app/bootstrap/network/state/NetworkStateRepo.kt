package app.bootstrap.network.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.base.core.common.di.holder.AppComponentHolder
import common.state.BindingState

/**
 * Whether the device has a connected network, as a live value: read once when first asked for and
 * kept up to date by a default-network callback.
 */
class NetworkStateRepo private constructor(context: Context) {

    private val connectivity =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    val connectedState = BindingState(isConnectedNow())

    init {
        try {
            connectivity?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    connectedState.update(true)
                }

                override fun onLost(network: Network) {
                    connectedState.update(isConnectedNow())
                }
            })
        } catch (e: Exception) {
            // Without the callback the first reading stays.
        }
    }

    @Suppress("DEPRECATION")
    fun isConnectedNow(): Boolean = connectivity?.activeNetworkInfo?.isConnected == true

    companion object {
        private val lazyInstance = lazy {
            NetworkStateRepo(AppComponentHolder.baseAppComponent.application())
        }

        @JvmStatic
        fun getInstance(): NetworkStateRepo = lazyInstance.value
    }
}
