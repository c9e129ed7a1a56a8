package app.video

import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * AdShowCallback — 广告展示状态回调。
 *
 * 当广告展示成功时，通过 [EventBroadcaster] 发送事件。
 */
val AdShowCallback: (AdStatus) -> Unit = {
    if (it == AdStatus.SHOW_SUCCESS) {
        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 219))
    }
}
