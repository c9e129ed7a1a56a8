package app.ad.cache

import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData
import java.util.concurrent.ConcurrentHashMap

/** The native ad material the SDK delivered, by its ad param's id, until the ad is released; else the param's own. */
class NativeAdManager private constructor() {

    @JvmField
    val adDataMap: MutableMap<String, NativeData> = ConcurrentHashMap()

    fun putNativeData(param: ADParam, data: NativeData) {
        adDataMap[param.id] = data
    }

    fun getNativeData(param: ADParam): NativeData? = adDataMap[param.id] ?: param.nativeData

    companion object {
        private val instance = lazy { NativeAdManager() }

        @JvmStatic
        fun getInstance(): NativeAdManager = instance.value
    }
}
