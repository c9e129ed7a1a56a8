/*
 * A singleton that resolves a route string through the ARouter singleton and returns what
 * navigation gives back, cast to the caller's type. Its initializer runs a fixed series of decode
 * calls once, on first access to the object, before any navigate call.
 */
package app.download.core

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {

    /**
     * StringDecoder and TextDecoder are one class under two names, so every call here goes to the
     * same decoder, in order.
     */
    init {
        // The decoded values are not kept.
        StringDecoder.decode(byteArrayOf(), 108)
        TextDecoder.decode(byteArrayOf(), 191)
        StringDecoder.decode(byteArrayOf(), 115)
        TextDecoder.decode(byteArrayOf(), 230)
        StringDecoder.decode(byteArrayOf(), 204)
        TextDecoder.decode(byteArrayOf(), 36)
        TextDecoder.decode(byteArrayOf(), 2)
        TextDecoder.decode(byteArrayOf(), 237)
        StringDecoder.decode(byteArrayOf(), 1)
        StringDecoder.decode(byteArrayOf(), 81)
        TextDecoder.decode(byteArrayOf(), 0)
        TextDecoder.decode(byteArrayOf(), 122)
        TextDecoder.decode(byteArrayOf(), 162)
        StringDecoder.decode(byteArrayOf(), 128)
        StringDecoder.decode(byteArrayOf(), 235)
        StringDecoder.decode(byteArrayOf(), 129)
        TextDecoder.decode(byteArrayOf(), 83)
        StringDecoder.decode(byteArrayOf(), 158)
        TextDecoder.decode(byteArrayOf(), 177)
    }

    /**
     * T is not reified, so the as? T cast is unchecked: it yields null only when navigation()
     * returns null, and a wrong type fails later where the caller uses the result.
     */
    fun <T> navigate(url: String): T? {
        val router: ARouter = ARouter.getInstance()
        return router.build(url).navigation() as? T
    }
}
