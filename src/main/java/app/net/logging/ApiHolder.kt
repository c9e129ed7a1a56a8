/*
 * Holds the API base URL, which the app.api.baseUrl system property can override, and a lazily
 * built RedPackApi.
 */
package app.net.logging

import app.strings.StringDecoder as ObfuscatedStringDecoder

object ApiHolder {

    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 132)
    }

    val baseUrl = System.getProperty("app.api.baseUrl") ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 234)

    /**
     * The service is built once, on first access of value.
     */
    val apiLazy: Lazy<RedPackApi> = lazy(ApiServiceFactory)

    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 179)
    }

}
