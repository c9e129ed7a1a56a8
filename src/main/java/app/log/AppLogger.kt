package app.log

import app.core.holder.Holder
import app.strings.StringDecoder as ByteStringDecoder

class AppLogger : Holder<Logger>(), Logger {

    companion object {
        private val instanceLazy = lazy {
            AppLogger()
        }

        @JvmStatic
        val instance: AppLogger
            get() = instanceLazy.value

        // Decoded at class load; the result is not used.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 165)
        }
    }

    var enabled = true

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(level, tag, message, throwable)
    }
}
