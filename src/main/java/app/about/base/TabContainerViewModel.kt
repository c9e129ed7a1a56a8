/*
 * Builds the content Fragment for a tab by looking up its configuration and turning it into a Slot
 * that carries a status code and, on success, the fragment. loadDataSync picks one of two arms
 * from the config entry's type. One arm goes through FragmentSource and the ad item it supplies.
 * The other goes through a VideoRequest and a video service obtained via ARouter. Both arms
 * consult AdGuard before loading, and every arm yields an Observable that is awaited once;
 * requestFeed only forwards the resulting Slot to a callback.
 */
package app.about.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.common.AdGuard
import app.ad.common.config.AdSwitch
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.config.bean.ad.settings.AdItem
import app.config.bean.ad.settings.AdItemWrapper
import app.core.limit.CoolDown
import app.core.ui.base.BaseActivity
import app.core.ui.base.BaseApp
import com.kits.core.base.util.log.EventBuilder as Logger
import app.data.function.Slot
import app.route.config.TabConfigs
import app.route.fragment.FragmentMapper
import app.route.fragment.FragmentSource
import app.route.fragment.VideoRequest
import app.route.fragment.VideoRequestMapper
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.rx3.awaitFirstOrNull

class TabContainerViewModel : BaseViewModel() {

    companion object {
        /**
         * Runs once, when the companion object is initialized, and the decode call's result is
         * discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }

    /** Loads the page for [configId] ([loadDataSync]) and hands the result to [consumer]. */
    suspend fun requestFeed(activity: FragmentActivity, configId: String, consumer: Consumer<Slot<Fragment>>) {
        // Runs on whatever dispatcher the caller's coroutine uses, and the consumer receives the
        // Slot only after loadDataSync returns, including failure Slots with code 1.
        consumer.accept(loadDataSync(activity, configId))
    }

    /**
     * Code 0 means a fragment was produced and code 1 means it was not. An unknown configId
     * returns code 1 at once without touching AdGuard. Only errors raised while awaiting become
     * Slots; an exception thrown while the when-expression builds the observable propagates out of
     * this method.
     */
    suspend fun loadDataSync(activity: FragmentActivity, configId: String): Slot<Fragment> {
        val entry = TabConfigs.find(configId)
            ?: return Slot(1, TextDecoder.decode(byteArrayOf(), 196))
        // Each arm only assembles an Observable and nothing loads until it is awaited below.
        // Rejections are expressed as Observable.error so that they reach the same catch block.
        val observable: Observable<Fragment> = when (entry.type) {
            TextDecoder.decode(byteArrayOf(), 99) -> {
                // When AdSwitch reports blocking, the ad arm fails before any FragmentSource is
                // created.
                if (AdSwitch.isBlocked()) {
                    Observable.error<Fragment>(IllegalStateException(StringDecoder.decode(byteArrayOf(), 247)))
                } else {
                    // The two boolean flags are passed as given, and source.entry, source.host and
                    // source.preload, read back below, all come from this object.
                    val source = FragmentSource(entry, activity, true, false)
                    val sourceEntry = source.entry
                    // When this condition holds, the entry's type is logged and the arm fails
                    // without asking AdGuard.
                    if (sourceEntry != null && sourceEntry.type.isNullOrEmpty()
                        && sourceEntry.type != StringDecoder.decode(byteArrayOf(), 166)
                    ) {
                        Logger.e(StringDecoder.decode(byteArrayOf(), 103) + sourceEntry.type + "")
                        // inline encoded message
                        val bs = byteArrayOf()
                        // The loop rewrites the array in place from the last index down, XORing
                        // each byte with the one before it, and then byte 0 is XORed with a fixed
                        // key. The same scheme recurs in every loop below, with keys 20, 14 or
                        // 236.
                        for (i in 29 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 20).toByte()
                        Observable.error<Fragment>(IllegalStateException(String(bs, Charsets.UTF_8)))
                    } else {
                        val component = BaseApp.baseAppComponent
                        // The three AdGuard checks run in a fixed order and the first that trips
                        // wins: restricted, then over the limit, then cooling down. Each one
                        // reports with 13 in this arm (4 in the video arm), logs, and fails the
                        // observable.
                        if (AdGuard.isRestricted(component.context())) {
                            AdGuard.reportRestricted(13)
                            val builder = StringBuilder()
                                .append(TextDecoder.decode(byteArrayOf(), 38))
                            val bs = byteArrayOf()
                            for (i in bs.size - 1 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 14).toByte()
                            Logger.e(builder.append(String(bs, Charsets.UTF_8)).toString())
                            val bs1 = byteArrayOf()
                            for (i in bs1.size - 1 downTo 1) {
                                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                            }
                            bs1[0] = (bs1[0].toInt() xor 20).toByte()
                            Observable.error<Fragment>(IllegalStateException(String(bs1, Charsets.UTF_8)))
                        } else if (AdGuard.isOverLimit()) {
                            AdGuard.reportOverLimit(13)
                            val builder = StringBuilder()
                                .append(StringDecoder.decode(byteArrayOf(), 157))
                            val bs = byteArrayOf()
                            for (i in bs.size - 1 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 236).toByte()
                            Logger.e(builder.append(String(bs, Charsets.UTF_8)).toString())
                            val bs1 = byteArrayOf()
                            for (i in bs1.size - 1 downTo 1) {
                                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                            }
                            bs1[0] = (bs1[0].toInt() xor 20).toByte()
                            Observable.error<Fragment>(IllegalStateException(String(bs1, Charsets.UTF_8)))
                        } else if (AdGuard.isCoolingDown()) {
                            AdGuard.reportCoolingDown(13)
                            // Unlike the two checks above, the cool-down failure takes its log
                            // text and its exception message from CoolDown.
                            Logger.e(StringDecoder.decode(byteArrayOf(), 234) + CoolDown.describe())
                            Observable.error<Fragment>(IllegalStateException(CoolDown.message()))
                        } else {
                            // Only an item with a non-empty adId is loaded as returned. A feed
                            // item is wrapped in a FeedRequest and built, and any other item goes
                            // to source.load with the source's preload setting.
                            val item = source.adItem()
                            if (item != null && !item.adId.isNullOrEmpty()) {
                                (if (item.isFeed) {
                                    FragmentSource.FeedRequest(source.host, AdItemWrapper(item), source.preload).build()
                                } else if (item.isDraw) {
                                    source.load(item, source.preload)
                                } else {
                                    source.load(item, source.preload)
                                }) as Observable<Fragment>
                            } else {
                                // Without a usable item, the entry can still load with a fresh
                                // AdItem whose only field set here is platform, provided it has a
                                // codeId or a matching type. Otherwise the error text includes
                                // item?.adId, which reads null when adItem returned nothing.
                                val fallbackEntry = source.entry
                                if (fallbackEntry != null && (!fallbackEntry.codeId.isNullOrEmpty()
                                            || fallbackEntry.type == TextDecoder.decode(byteArrayOf(), 56))
                                ) {
                                    Logger.i(StringDecoder.decode(byteArrayOf(), 74))
                                    // no configured item: load with a default one
                                    val defaultItem = AdItem()
                                    defaultItem.platform = StringDecoder.decode(byteArrayOf(), 245)
                                    source.load(defaultItem, source.preload)
                                } else {
                                    Observable.error<Fragment>(
                                        IllegalStateException(StringDecoder.decode(byteArrayOf(), 124) + item?.adId + ']')
                                    )
                                }
                            }
                        }
                    }
                }
            }
            TextDecoder.decode(byteArrayOf(), 42) -> {
                // The video arm needs a BaseActivity because the stream is composed with its
                // lifecycleTransformer, so any other activity fails at once.
                if (activity is BaseActivity) {
                    val request = VideoRequest(activity, entry)
                    val requestEntry = request.entry
                    // A missing request entry fails with NullPointerException rather than the
                    // IllegalStateException used elsewhere, but both end as code 1 after awaiting.
                    if (requestEntry == null) {
                        Logger.e(TextDecoder.decode(byteArrayOf(), 238))
                        val bs = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 20).toByte()
                        Observable.error<Fragment>(NullPointerException(String(bs, Charsets.UTF_8)))
                    } else if (requestEntry.type != TextDecoder.decode(byteArrayOf(), 89)) {
                        // An entry whose type differs from the expected one is logged with that
                        // type and rejected before AdGuard is asked.
                        Logger.e(StringDecoder.decode(byteArrayOf(), 9) + requestEntry.type + "")
                        val bs = byteArrayOf()
                        for (i in 29 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 20).toByte()
                        Observable.error<Fragment>(IllegalStateException(String(bs, Charsets.UTF_8)))
                    } else {
                        val component = BaseApp.baseAppComponent
                        // Same check order as the ad arm, reported with 4 instead of 13.
                        if (AdGuard.isRestricted(component.context())) {
                            AdGuard.reportRestricted(4)
                            val builder = StringBuilder()
                                .append(TextDecoder.decode(byteArrayOf(), 55))
                            val bs = byteArrayOf()
                            for (i in bs.size - 1 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 14).toByte()
                            Logger.e(builder.append(String(bs, Charsets.UTF_8)).toString())
                            val bs1 = byteArrayOf()
                            for (i in bs1.size - 1 downTo 1) {
                                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                            }
                            bs1[0] = (bs1[0].toInt() xor 20).toByte()
                            Observable.error<Fragment>(IllegalStateException(String(bs1, Charsets.UTF_8)))
                        } else if (AdGuard.isOverLimit()) {
                            AdGuard.reportOverLimit(4)
                            val builder = StringBuilder()
                                .append(StringDecoder.decode(byteArrayOf(), 161))
                            val bs = byteArrayOf()
                            for (i in bs.size - 1 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 236).toByte()
                            Logger.e(builder.append(String(bs, Charsets.UTF_8)).toString())
                            val bs1 = byteArrayOf()
                            for (i in bs1.size - 1 downTo 1) {
                                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                            }
                            bs1[0] = (bs1[0].toInt() xor 20).toByte()
                            Observable.error<Fragment>(IllegalStateException(String(bs1, Charsets.UTF_8)))
                        } else if (AdGuard.isCoolingDown()) {
                            AdGuard.reportCoolingDown(4)
                            Logger.e(StringDecoder.decode(byteArrayOf(), 139) + CoolDown.describe())
                            Observable.error<Fragment>(IllegalStateException(CoolDown.message()))
                        } else {
                            // ARouter navigation returns an untyped object, and the safe cast
                            // turns both a missing route and an object of another type into null,
                            // which fails the arm.
                            val video = ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 163))
                                .navigation() as? KuaiShouVideo
                            if (video == null) {
                                Observable.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 89)))
                            } else {
                                // The entry is emitted once and composed with the activity's
                                // lifecycleTransformer. It is then passed through
                                // VideoRequestMapper with the request and the video service, and
                                // FragmentMapper turns that result into the Fragment.
                                Observable.just(requestEntry)
                                    .compose(request.activity.lifecycleTransformer())
                                    .map(VideoRequestMapper<Any, Any>(request, video))
                                    .map(FragmentMapper.INSTANCE)
                            }
                        }
                    }
                } else {
                    // Reached when the activity is a FragmentActivity but not a BaseActivity.
                    Observable.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 66)))
                }
            }
            else -> Observable.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 3)))
        }
        // awaitFirstOrNull suspends until the first emission or completion, and an error signal is
        // rethrown here. For example, the cool-down arm's Observable.error lands in the catch and
        // becomes Slot(1, ...), while a stream that completes without emitting reaches the null
        // path and also gives Slot(1, ...).
        return try {
            val fragment = observable.awaitFirstOrNull()
            if (fragment != null) {
                // Any later emissions are ignored because only the first item is taken.
                Slot(0, TextDecoder.decode(byteArrayOf(), 196), fragment)
            } else {
                Slot(1, TextDecoder.decode(byteArrayOf(-54, 64, -32, 8, -75, 8, -19, 73, -8, 16, -92, 1), 47))
            }
        } catch (e: Throwable) {
            // The stack trace is printed and the exception is swallowed, so callers see only code
            // 1 and never the exception itself.
            e.printStackTrace()
            Slot(1, TextDecoder.decode(byteArrayOf(), 50))
        }
    }
}
