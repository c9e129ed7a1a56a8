package app.records.cache

import app.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer as o0OO000o_2
import com.kits.core.base.util.log.EventBuilder as Logger

object ErrorToastConsumer : o0OO000o_2<Throwable> {
    override fun accept(error: Throwable) {
        Logger.withTag(StringDecoder.decode(byteArrayOf(), 178))
            .log(StringDecoder.decode(byteArrayOf(), 203))
    }
}
