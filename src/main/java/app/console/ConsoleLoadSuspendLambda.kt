package app.console

import app.ads.AdManager
import app.network.api.AppConfigManager
import app.strings.StringDecoder

/** Requests the app config, then an ad for the holder's key. */
internal class ConsoleLoadSuspendLambda(private val outer: ConsoleFlagsHolder) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        AppConfigManager.instance.requestConfig(true)
        AdManager.requestAd(outer.key,StringDecoder.decode(byteArrayOf(), 0x6a))
    }

}
