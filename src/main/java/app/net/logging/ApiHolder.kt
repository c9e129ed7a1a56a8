package app.net.logging

import app.strings.StringDecoder as ObfuscatedStringDecoder

object ApiHolder {

    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 132)
    }

    val baseUrl = ObfuscatedStringDecoder.decode(byteArrayOf(), 234)

    val apiLazy: Lazy<RedPackApi> = O000.oO0oo0OO.oO0oo0OO.o0O0Oo0.oO0oo0OO.ooO0ooO0(ApiServiceFactory)

    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 179)
    }

}
