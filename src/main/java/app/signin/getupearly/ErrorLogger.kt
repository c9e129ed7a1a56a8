package app.signin.getupearly

import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2
import com.kits.core.base.util.log.EventBuilder as Logger
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

internal object ErrorLogger : o0OO000o_2<Any> {
    override fun accept(value: Any) {
        val throwable = value as Throwable
        Logger.tag(
            StringDecoder.decode( byteArrayOf(), 13 )
        ).error( TextDecoder.decode( byteArrayOf(), 180 ) )
    }
}
