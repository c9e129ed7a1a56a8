package app.bootstrap

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import common.store.kv.KvStore
import java.security.KeyStore

/**
 * Checks on how the device reaches the network: a system HTTP proxy, a VPN, and a certificate the
 * user installed (which lets a proxy read the app's TLS traffic). Hits are counted in [KvStore].
 */
object ProxyGuard {

    const val KEY_REPORT_COUNT = "proxy_guard_reports"

    /** A system HTTP(S) proxy is set. */
    @JvmStatic
    fun isEnabled(): Boolean {
        val host = System.getProperty("http.proxyHost") ?: System.getProperty("https.proxyHost")
        return !host.isNullOrEmpty()
    }

    /** The active network runs through a VPN. */
    @JvmStatic
    fun isAllowed(application: Application): Boolean = try {
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    } catch (e: Exception) {
        false
    }

    /** The device trusts a CA certificate the user added. */
    @JvmStatic
    fun isRestricted(): Boolean = try {
        val store = KeyStore.getInstance("AndroidCAStore")
        store.load(null, null)
        store.aliases().toList().any { it.startsWith("user:") }
    } catch (e: Exception) {
        false
    }

    /** Adds [count] hits to the stored count. */
    @JvmStatic
    fun reportCount(count: Int) {
        KvStore.putInt(KEY_REPORT_COUNT, reportedCount() + count)
    }

    @JvmStatic
    fun reportedCount(): Int = KvStore.getInt(KEY_REPORT_COUNT, 0)
}
