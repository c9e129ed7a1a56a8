package app.proxy.core

import java.net.Proxy

/** The proxy the device (JVM) is set to use, read from the standard proxy settings. */
object ProxyPrefs {

    class ProxyConfig(val host: String, val port: Int, val type: Proxy.Type, val status: String)

    /** The HTTP(S) proxy in force, or null when none is set. */
    val config: ProxyConfig?
        get() {
            for (scheme in arrayOf("https", "http")) {
                val host = System.getProperty("$scheme.proxyHost")
                if (!host.isNullOrEmpty()) {
                    val port = System.getProperty("$scheme.proxyPort")?.toIntOrNull() ?: if (scheme == "https") 443 else 80
                    return ProxyConfig(host, port, Proxy.Type.HTTP, scheme)
                }
            }
            return null
        }

    val isEnabled: Boolean
        get() = config != null
}
