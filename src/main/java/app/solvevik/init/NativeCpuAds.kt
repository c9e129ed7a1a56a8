/*
 * Adapts the results and events of the Baidu native CPU content SDK into the app's ShareParams
 * items and lifecycle calls. CpuAdListener receives one load-or-error outcome and passes exactly
 * one Slot to its callback. That Slot carries a code, a message and, on success, the mapped items,
 * each tagged with the listener's NameValuePair. NativeStatusListener handles status events for a
 * single ShareParams item. It looks up a listener in Registry.current by slotId and reports either
 * onShow or onFail when a particular performance state arrives. Every other SDK event in both
 * classes is only written to the CPU log.
 */
package app.solvevik.init

import android.content.Context
import ad.state.AdRequest
import app.data.function.Action as Consumer
import app.data.function.Slot
import app.fragment2.Registry
import app.log.log
import app.share.AdPlatform
import app.share.model.LifecycleListener
import app.share.model.NameValuePair
import app.share.model.ShareParams
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

object NativeCpuAds {

    /**
     * Runs once, the first time the NativeCpuAds object itself is accessed, and the decoded result
     * is discarded.
     */
    init {
        oOoOoO0O.decode(byteArrayOf(), 182)
    }

    /**
     * The callback gets one of three Slot shapes: the SDK's own error code and message, code 1
     * when the SDK returns no items, or code 0 with the mapped list.
     */
    class CpuAdListener(
        private val pair: NameValuePair,
        private val callback: Consumer<Slot<List<ShareParams>>>,
    ) : NativeCPUManager.CPUAdListener {

        // Only the first result (error or load) is passed to the callback
        private val completed = AtomicBoolean(false)

        /**
         * Every error is logged, even one that arrives after a result was already delivered, but
         * only the first outcome is forwarded. A null message is replaced by a decoded default.
         */
        override fun onAdError(error: String?, code: Int) {
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 243),
                oOoOoO0O.decode(byteArrayOf(), 46) + error + oOoOoO0O.decode(byteArrayOf(), 192) + code
            )
            if (completed.compareAndSet(false, true)) {
                callback.accept(Slot(code, error ?: oOoOoO0O.decode(byteArrayOf(), 16)))
            }
        }

        /**
         * Maps each IBasicCPUData to a ShareParams whose numeric type the consumer reads: 5, 3 or
         * 4 for the three recognised SDK types, and 1 or 0 for all others.
         */
        override fun onAdLoaded(responses: MutableList<IBasicCPUData>) {
            if (completed.compareAndSet(false, true)) {
                // An empty response is reported as code 1, not as a success with an empty list, so
                // consumers can tell that no data came back.
                if (responses.isEmpty()) {
                    callback.accept(Slot(1, oOoOoO0O.decode(byteArrayOf(), 117)))
                    return
                }
                val filtered = mutableListOf<ShareParams>()
                if (responses.isNotEmpty()) {
                    for (data in responses) {
                        AdPlatform.CPU.log(
                            oO0oo0OO.decode(byteArrayOf(), 204),
                            oOoOoO0O.decode(byteArrayOf(), 9) + data.title +
                                oO0oo0OO.decode(byteArrayOf(), 76) + data.type
                        )
                        val type = data.type
                        // Items of this decoded type are dropped unless shuntDisplay is set,
                        // though they have already been logged above. If every item is dropped,
                        // the result is still code 0 with an empty list.
                        if (type == oO0oo0OO.decode(byteArrayOf(), 119) && !Registry.current.shuntDisplay) continue
                        val ad = ShareParams()
                        // The field names do not match the source: the click URL goes into title,
                        // the update time into path, the logo URL into host and the hot word into
                        // subject.
                        ad.label = data.title
                        ad.scheme = data.desc
                        ad.header = data.author
                        ad.path = data.updateTime
                        ad.title = data.contentClickUrl
                        ad.suffix = oOoOoO0O.decode(byteArrayOf(), 15)
                        ad.flag = data.isNeedDownloadApp
                        ad.host = data.baiduLogoUrl
                        ad.body = data.brandName
                        data.hotId
                        ad.subject = data.hotWord
                        data.image?.let { oOoOoO0O.decode(byteArrayOf(), 152) + it }
                        data.score
                        ad.pair = pair
                        when (type) {
                            oOoOoO0O.decode(byteArrayOf(), 33) -> {
                                ad.type = 5
                            }
                            // This type carries its single thumbnail as a one-element tags list,
                            // and that element may be null if the SDK gives no thumbnail.
                            oOoOoO0O.decode(byteArrayOf(), 229) -> {
                                ad.type = 3
                                val list = arrayOf(
                                    data.thumbUrl
                                )
                                ad.tags = list.toMutableList()
                            }

                            oOoOoO0O.decode(byteArrayOf(), 84) -> {
                                val array = data.imageUrls
                                // Uses the large image list and falls back to the small list when
                                // the large one is null or empty. If both are null, tags becomes
                                // null.
                                val image: MutableList<String>? = if (!array.isNullOrEmpty()) {
                                    data.imageUrls
                                } else {
                                    data.smallImageUrls
                                }
                                ad.tags = image
                                ad.type = 4
                            }

                            else -> {
                                val array = data.imageUrls
                                val image: MutableList<String>? = if (!array.isNullOrEmpty()) {
                                    data.imageUrls
                                } else {
                                    data.smallImageUrls
                                }
                                val nums = image?.size ?: 0
                                ad.tags = image
                                // For example, three image URLs give type 1, while an empty or
                                // null list gives type 0.
                                ad.type = if (nums > 0) 1 else 0
                            }
                        }
                        // Type 5 items carry no cache wrapper. Every other item keeps both the
                        // original SDK data and itself in a CpuItemWrapper.
                        if (ad.type != 5) {
                            ad.cache = CpuItemWrapper(data, ad)
                        }
                        filtered.add(ad)
                    }
                }
                AdPlatform.CPU.log(
                    oOoOoO0O.decode(byteArrayOf(), 227),
                    oO0oo0OO.decode(byteArrayOf(), 103) + filtered.size
                )
                // The message is a decoded success text, and the list may be smaller than
                // responses because of the filter above.
                callback.accept(Slot(0, oOoOoO0O.decode(byteArrayOf(), 196), filtered))
            }
        }

        /**
         * This callback and the ones after it in this class only log. They never touch completed
         * or callback, and the DataPostBackListener is not invoked.
         */
        override fun onLpCustomEventCallBack(
            data: HashMap<String, Any>,
            listener: NativeCPUManager.DataPostBackListener?,
        ) {
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 204),
                oO0oo0OO.decode(byteArrayOf(), 55) + data
            )
        }

        override fun onDisLikeAdClick(reason: Int, text: String?) {
            AdPlatform.CPU.log(
                oO0oo0OO.decode(byteArrayOf(), 168),
                oO0oo0OO.decode(byteArrayOf(), 69) + reason + oO0oo0OO.decode(byteArrayOf(), 56) + text
            )
        }

        override fun onExitLp() {
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 121),
                oO0oo0OO.decode(byteArrayOf(), 187)
            )
        }

        override fun onVideoDownloadSuccess() {
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 58),
                oOoOoO0O.decode(byteArrayOf(), 222)
            )
        }

        override fun onVideoDownloadFailed() {
            AdPlatform.CPU.log(
                oO0oo0OO.decode(byteArrayOf(), 53),
                oOoOoO0O.decode(byteArrayOf(), 175)
            )
        }

    }

    /**
     * Reacts to status events for one item, using slotId as the key for the Registry lookup.
     */
    class NativeStatusListener(
        val context: Context,
        private val slotId: String,
        private val adItem: ShareParams,
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * Because the lookup is lazy, Registry is read only when the matching performance state
         * first arrives. The value is then cached, so a later change to Registry for slotId is not
         * seen.
         */
        private val lazyValue = lazy<Any?> {
            Registry.current[slotId]
        }

        override fun onPermissionShow() {
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 154),
                oO0oo0OO.decode(byteArrayOf(), 180)
            )
        }

        override fun onPermissionClose() {
            AdPlatform.CPU.log(
                oO0oo0OO.decode(byteArrayOf(), 148),
                oO0oo0OO.decode(byteArrayOf(), 31)
            )
        }

        override fun onAdStatusChanged(packageName: String?, status: Int) {
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 90),
                oO0oo0OO.decode(byteArrayOf(), 181) + packageName +
                    oO0oo0OO.decode(byteArrayOf(), 88) + status
            )
        }

        override fun onAdDownloadWindowShow() {
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 76),
                oOoOoO0O.decode(byteArrayOf(), 140)
            )
        }

        override fun onNotifyPerformance(state: String?) {
            // Only this one decoded state triggers a lifecycle call; every state, matched or not,
            // is logged below.
            if (state == oO0oo0OO.decode(byteArrayOf(), 170)) {
                // Items mapped as type 4 report a failure with a decoded AdRequest, while all
                // other types report a show with the item itself.
                if (adItem.type == 4) {
                    lazyValue.value.apply {
                        // The registered value must be a LifecycleListener or null. A null value
                        // skips the call, and any other type makes the cast throw.
                        val self = this as LifecycleListener?
                        self?.onFail(context, AdRequest(oOoOoO0O.decode(byteArrayOf(), 167)))
                    }
                } else {
                    lazyValue.value.apply {
                        val self = this as LifecycleListener?
                        self?.onShow(context, adItem)
                    }
                }
            }
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 43),
                oOoOoO0O.decode(byteArrayOf(), 141) + state
            )
        }

        /**
         * Privacy events, like the permission and download callbacks above, are only logged.
         */
        override fun onPrivacyClick() {
            AdPlatform.CPU.log(
                oO0oo0OO.decode(byteArrayOf(), 229),
                oO0oo0OO.decode(byteArrayOf(), 97)
            )
        }

        override fun onPrivacyLpClose() {
            AdPlatform.CPU.log(
                oOoOoO0O.decode(byteArrayOf(), 175),
                oOoOoO0O.decode(byteArrayOf(), 220)
            )
        }
    }

}
