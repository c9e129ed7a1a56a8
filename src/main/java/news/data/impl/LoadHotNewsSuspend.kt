/*
 * Loads hot-news results through the loader for the current registry's app id, passing on the
 * caller's limit and keyword. The registry, its id info and the id are checked in turn, and the
 * first one that is missing returns a Slot with code 1 and a decoded message without calling the
 * loader.
 */
package news.data.impl

import app.strings.StringDecoder as TextDecoder
import app.fragment2.Registry
import app.data.function.Slot
import kotlinx.coroutines.CoroutineScope
import app.strings.StringDecoder

internal suspend inline fun CoroutineScope.loadHotNewsSuspend(
    loader: CpuAdLoader,
    limit: Int,
    keyword: String
): Slot<Any?> {
    val registry = Registry.instance.current
    if (registry != null) {
        val appIdInfo = registry.appIdInfo
        if (appIdInfo != null) {
            val appId = appIdInfo.appId
            if (appId.isNullOrEmpty()) {
                var emptyIdBytes = byteArrayOf()
                return Slot(1, StringDecoder.decode(emptyIdBytes, 70))
            }
            // A null result from the loader also falls back to a code-1 Slot with its own decoded
            // message.
            return loader.loadCpuAd(limit, appId, CpuAdLoader.hotNewsChannel, 15, keyword) ?: Slot(1, StringDecoder.decode(byteArrayOf(), 83))
        }
        var noIdInfoBytes = byteArrayOf()
        return Slot(1, TextDecoder.decode(noIdInfoBytes, 43))
    }
    var noRegistryBytes = byteArrayOf()
    return Slot(1, StringDecoder.decode(noRegistryBytes, 249))
}
