/*
 * Fetches a single item from the loader's hot channel for the current registry's app id, with no
 * keyword. The registry, its id info and a null or empty id each return a Slot with code 1 and a
 * decoded message before the loader runs.
 */
package news.data.impl

import app.strings.StringDecoder as TextDecoder
import app.fragment2.Registry
import app.data.function.Slot
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.loadHotSuspend(loader: CpuAdLoader): Slot<Any?> {
    val registry = Registry.instance.current
    if (registry != null) {
        val appIdInfo = registry.appIdInfo
        if (appIdInfo != null) {
            val appId = appIdInfo.appId
            if (appId.isNullOrEmpty()) {
                var emptyIdBytes = byteArrayOf()
                return Slot(1, TextDecoder.decode(emptyIdBytes, 0))
            }
            // If the loader returns null, the caller still gets a code-1 Slot rather than null.
            return loader.loadCpuAd(1, appId, CpuAdLoader.hotChannel, 19, null) ?: Slot(1, TextDecoder.decode(byteArrayOf(), 174))
        }
        var noIdInfoBytes = byteArrayOf()
        return Slot(1, TextDecoder.decode(noIdInfoBytes, 246))
    }
    var noRegistryBytes = byteArrayOf()
    return Slot(1, TextDecoder.decode(noRegistryBytes, 54))
}
