package ad.sdk.api.callback.listener

import ad.sdk.api.callback.AdInfo
import com.vimedia.ad.common.ADParam

/** Hears what becomes of an ad the SDK shows. */
interface AdShowListener {
    fun onShowSuccess(param: ADParam?)
    fun onShowFailed(param: ADParam?, adInfo: AdInfo?)
    fun onClicked(param: ADParam?)
    fun onRewardEarned(param: ADParam?)
    fun onClosed(param: ADParam?)
    fun onTimeout()
}
