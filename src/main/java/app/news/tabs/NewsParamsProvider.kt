/*
 * Builds the content SDK's news-widget parameters, with the detail-lock option on and a listener
 * attached. The listener logs under FragmentTags each item click, detail enter, detail exit, video
 * play and refresh finish, each after letting the base class handle the callback first; nothing
 * else in the file reacts to these events.
 */
package app.news.tabs

import app.base.fragment.BaseViewModel
import app.fragment2.Registry
import app.log.LogHelper
import app.fragment2.FragmentTags
import news.data.impl.NewsConfigImpl as NewsConfigRepository
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import app.strings.StringDecoder as oOoOoO0O

/**
 * 负责构建新闻/头条参数.
 */
class NewsParamsProvider : BaseViewModel() {

    /**
     * Created on first access rather than when the provider is constructed.
     */
    val repository by lazy { NewsConfigRepository() }

    /** The content SDK's config fetched for the news config's app id. */
    var sdkConfig: String? = null

    var titleText: String? = null

    /**
     * One listener instance is shared by every params object buildParams returns.
     */
    private val detailListener = NewsDetailListener()

    /**
     * Configures the object from obtain() inside apply and returns that same object.
     */
    fun buildParams(): DPWidgetNewsParams {
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            listener(detailListener)
        }
    }

    /**
     * Has no fields, so sharing one instance across params objects keeps no per-widget data.
     */
    private class NewsDetailListener : IDPNewsListener() {
        override fun onDPNewsItemClick(data: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(data)
            LogHelper.logInfo(
                FragmentTags,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 156),
                oOoOoO0O.decode(byteArrayOf(), 80),
            )
        }

        override fun onDPNewsDetailEnter(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            LogHelper.logInfo(
                FragmentTags,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 95),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 20),
            )
        }

        override fun onDPNewsDetailExit(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(data)
            LogHelper.logInfo(
                FragmentTags,
                oOoOoO0O.decode(byteArrayOf(), 100),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 25),
            )
        }

        override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
            super.onDPVideoPlay(data)
            LogHelper.logInfo(
                FragmentTags,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 137),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 167),
            )
        }

        /**
         * Refresh finish carries no data map, unlike the other four callbacks.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LogHelper.logInfo(
                FragmentTags,
                ObfuscatedStringDecoder.decode(byteArrayOf(), 148),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 14),
            )
        }
    }
}
