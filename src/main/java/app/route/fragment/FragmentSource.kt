/*
 * Builds tab fragments from a tab entry, a lifecycle owner and flags, and reads the message ad
 * block from the current ConfigStore configuration. The entry, host and adItem members only return
 * the constructor values or the getComponent result under other names. For a news-feed tab,
 * FeedRequest copies its fields into Params and calls loadFragment. loadFragment logs an event,
 * resolves the news service through ARouter, opens it with the route's app ids, requests a page
 * and ties that page to the lifecycle owner. It then returns the page's fragment stream, wrapping
 * each fragment first when wrapWithNews is set.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.bootstrap.CacheFlagHelper
import app.config.bean.ConfigStore
import ad.settings.AdConfig
import ad.settings.ConfigSummary
import ad.settings.TabConfig
import app.strings.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import com.kits.core.base.util.log.EventBuilder
import com.tz.gg.thrid.ttnews.ToutiaoNews
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.core.Observable

class FragmentSource(
    val loader: TabConfig.TabEntry?,
    val config: LifecycleOwner,
    val wrapWithNews: Boolean,
    val keepAlive: Boolean,
    val cacheEnabled: Boolean = false,
    val preload: Boolean = false
) {

    fun load(source: AdConfig?, isHot: Boolean): Observable<Fragment> {
        return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 229) + keepAlive))
    }

    fun getComponent(): AdConfig? {
       // Yields null when ConfigStore.getConfig() returns null, because of the safe call.
       return ConfigStore.getConfig()?.msgCfg
    }

    /** The tab entry, as the tab container names [loader]. */
    val entry: TabConfig.TabEntry?
        get() = loader

    /** The page the fragment is loaded for, as the tab container names [config]. */
    val host: LifecycleOwner
        get() = config

    /** The ad block the page is loaded with, as the tab container names [getComponent]. */
    fun adItem(): AdConfig? = getComponent()

    /** A news-feed page request, as the tab container names [Params]; [build] loads it. */
    class FeedRequest(
        val config: LifecycleOwner,
        val route: ConfigSummary,
        val wrapWithNews: Boolean,
    ) {
        // Each call makes a new Params, so logging and the service lookup run again on every
        // build.
        fun build(): Observable<Fragment> = Params(config, route, wrapWithNews).loadFragment()
    }

    class Params(
        val config: LifecycleOwner,
        val route: ConfigSummary,
        val wrapWithNews: Boolean,
    ) {
        fun loadFragment(): Observable<Fragment> {
            // The event is logged before the lookup, so it is recorded even when the service
            // cannot be found.
            EventBuilder.create(ByteStringDecoder.decode(byteArrayOf(), 175))
                .put(ByteStringDecoder.decode(byteArrayOf(), 244) + route)

            // The as? cast turns a missing or mistyped service into an error signal, so the caller
            // sees no thrown exception.
            val news = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 126))
                .navigation() as? ToutiaoNews
                ?: return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 18)))

            // 头条
            val application = AppComponentProvider.baseAppComponent.application
            // The service is opened before getNewsPage is called; each null config field is passed
            // as an empty string.
            news.openNews(
                application,
                route.config.appId?:"",
                route.config.name?:"",
                route.config.appKey?:"",
                CacheFlagHelper.ttConfigKey()
            )

            return news.getNewsPage(
                route.config.sdkType?:"",
                route.config.sdkCode?:"",
                route.config.sdkAppid?:"",
                route.config.promoteId?:"",
                route.config.type?:"",
                route.config.extra?:""
            ).apply {
                // The page is registered with the lifecycle owner before its fragmentStream is
                // read.
                register(config)
            }.fragmentStream.run {
                // When wrapWithNews is set, a null from wrapFragment makes !! throw inside map,
                // which RxJava delivers to the subscriber as onError.
                if (wrapWithNews) {
                    map { fragment ->
                        news.wrapFragment(fragment)!!
                    }
                } else {
                    this
                }
            }
        }
    }
}
