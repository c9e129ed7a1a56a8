package app.log

import app.core.holder.Holder
import app.strings.StringDecoder as ByteStringDecoder

class AppLogger : Holder<Logger>(), Logger {

    companion object {
        private val instanceLazy = lazy {
            AppLogger().apply { value = LogcatLogger }
        }

        // Writes to android.util.Log; the holder's value until another logger is set.
        private object LogcatLogger : Logger {
            override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
                android.util.Log.println(level, tag, message + (throwable?.let { "\n" + android.util.Log.getStackTraceString(it) } ?: ""))
            }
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
