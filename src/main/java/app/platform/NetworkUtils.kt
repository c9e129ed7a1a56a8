/*
 * Reports whether the active network uses Wi-Fi and, if it does, gives that network's SSID.
 * getWifiSsid first calls isWifiConnected. It then searches the configured networks and falls back
 * to the live connection info. Failures give false or an empty string instead of an exception.
 */
package app.platform

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build

object NetworkUtils {
    fun isWifiConnected(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 29 the check reads the active network's transport capabilities. Older
            // releases use NetworkInfo, which also requires the connection to be established.
            if (Build.VERSION.SDK_INT >= 29) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun getWifiSsid(context: Context): String {
        if (!isWifiConnected(context)) return ""
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            ?: return ""
        return try {
            val wifiInfo = wifiManager.connectionInfo ?: return ""
            val configuredNetworks = wifiManager.configuredNetworks
            if (configuredNetworks != null) {
                // The SSID comes from the configured network whose id matches the current
                // connection, with its quotes removed. If nothing matches, the current connection's
                // SSID is used from API 29, otherwise the result is an empty string.
                for (wifiConfig in configuredNetworks) {
                    if (wifiConfig != null && wifiConfig.networkId == wifiInfo.networkId) {
                        wifiConfig.SSID?.let { return it.replace("\"", "") }
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                val ssid = wifiInfo.ssid?.replace("\"", "")
                // Android returns this text instead of the real name when the SSID is not
                // available to the app, so it counts as no result.
                if (ssid != null && ssid.isNotEmpty() && ssid != "<unknown ssid>") return ssid
            }
            ""
        } catch (e: Throwable) {
            ""
        }
    }
}
