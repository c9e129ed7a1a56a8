package app.sdk.ad.common.param

import com.kits.core.base.util.log.EventBuilder
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/** Hears the ad SDK's ad parameter changes and logs them. */
class BubbleConfig : ADManager.ADParamCallback {
    override fun onStatusChanged(param: ADParam?, status: Int) {
        EventBuilder.tag("ADParam").info("status=$status param=$param")
    }
}
