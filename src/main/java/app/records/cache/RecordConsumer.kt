package app.records.cache

import O000.oO0oo0OO.oO0oo0OO.oooo0oOo.o0OO000o_2
import app.core.common.lib.http.client.NetworkError
import app.core.common.lib.log.util.Logger
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

object RecordConsumer : o0OO000o_2<NetworkError> {

    override fun accept(event: NetworkError) {
        val loggerWipeRecord = Logger.tag(StringDecoder.decode(byteArrayOf(), 178))
        loggerWipeRecord.log(ObfuscatedStringDecoder.decode(byteArrayOf(), 87))
    }

}
