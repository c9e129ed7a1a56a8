package ad.sdk.api.callback.listener

import ad.sdk.api.callback.AdInfo
import com.vimedia.ad.common.ADParam

/** Hears what becomes of an ad the SDK loads. */
interface AdLoadListener {
    fun onAdReady(param: ADParam?)
    fun onLoadFinished()
    fun onTimeout()
    fun logAdParams(param: ADParam?, adInfo: AdInfo?)
}
