/*
 * Logs each request URL and then the response headers, body, status code and message through
 * EventBuilder, returning the response unchanged.
 */
package app.net.logging

import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        EventBuilder.log(StringDecoder.decode(byteArrayOf(), 106) + request.url.toUrl())
        // The URL is logged before proceeding, so it appears even if the call throws.
        val response = chain.proceed(request)
        EventBuilder.log(StringDecoder.decode(byteArrayOf(), 135) + response.headers)
        // Concatenation uses the body object's toString, so the body is not read and stays
        // readable downstream.
        EventBuilder.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 98) + response.body)
        EventBuilder.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 20) + response.code)
        EventBuilder.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 134) + response.message)
        return response
    }
}
