/*
 * Runs a WeChat login flow tied to a lifecycle owner. Construction restores a stored boolean into
 * the shared loginState and registers the instance as a lifecycle observer. loadToken fetches a
 * body over HTTP, parses it with Gson into OAuthUser, and either reports to the callback or starts
 * the SocialManager login. When the owner is destroyed, onDestroy detaches the instance from
 * EventHub and drops the callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context

import androidx.lifecycle.Lifecycle

import app.component2.KvStore
import com.vimedia.social.SocialManager

import java.lang.ref.WeakReference

import app.listeners.EventHub
import app.oauth.user.OAuthUser
import app.sdk.callback.LoginResultCallback

import com.kits.core.base.util.log.EventBuilder as LogFactory
import app.base.core.common.inject.binding.LifecycleBinder
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider

import app.base.core.common.net.http.HttpManager

import app.strings.StringDecoder as TextDecoder

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import common.state.BindingState
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import app.strings.StringDecoder

/**
 * 微信登录管理
 */
class WXManager(context: Context, lifecycleOwner: LifecycleOwner) : LifecycleObserver {

    /**
     * loadToken reports 200 with the parsed user, or -105 with null on an empty body, a parse
     * failure or a request error.
     */
    fun interface ResultCallback {
        fun onResult(code: Int, user: OAuthUser?)
    }

    private lateinit var lifecycleOwner: LifecycleOwner
    var contextRef: WeakReference<Context>
    var callback: ResultCallback? = null

    /**
     * Lazy so the binder is built on first use, after init has assigned lifecycleOwner; an eager
     * initializer here would read the lateinit field before assignment and throw.
     */
    val apiLazy = lazy { LifecycleBinder(lifecycleOwner) }
    val gsonLazy = lazy { AppComponentProvider.baseAppComponent.gson() }
    private val mmkv = KvStore.store

    init {
        contextRef = WeakReference(context)
        this.lifecycleOwner = lifecycleOwner
        // loginState lives in the companion, so each construction overwrites the value every
        // instance sees; false is used when nothing is stored.
        loginState.update(mmkv.decodeBool(TextDecoder.decode(byteArrayOf(), 250), false))
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * With login true, every outcome ends in loginWeChat and cb is not invoked here.
     */
    fun loadToken(cb: ResultCallback?, login: Boolean = true) {
        callback = cb

        HttpManager.getInstance()
            .get(TextDecoder.decode(byteArrayOf(), 148))
            .compose(apiLazy.value.bind<String>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> {
                if (it.isNotEmpty()) {
                    try {
                        val user = gsonLazy.value.fromJson(it,OAuthUser::class.java)
                        if (login)
                            loginWeChat()
                        else
                            cb?.onResult(200, user)
                    } catch (e: Exception) {
                        log.error(StringDecoder.decode(byteArrayOf(), 200) + e.message)
                        if (login)
                            loginWeChat()
                        else
                            cb?.onResult(-105, null)
                    }
                } else {
                    log.info(TextDecoder.decode(byteArrayOf(), 163))
                    if (login)
                        loginWeChat()
                    else
                        cb?.onResult(-105, null)
                }
            }, Consumer<Throwable> {
                log.error(TextDecoder.decode(byteArrayOf(), 241) + it.message)
                if (login)
                    loginWeChat()
                else
                    cb?.onResult(-105, null)
            })
    }

    /**
     * Always passes login = true and drops the result code, so only the user reaches onLogin.
     */
    fun authorize(onLogin: (OAuthUser?) -> Unit) = loadToken(ResultCallback { _, user -> onLogin(user) }, true)

    private fun loginWeChat() {
        SocialManager.getInstance().login(1, LoginResultCallback(this))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log.info(TextDecoder.decode(byteArrayOf(), 184))

        val hub = EventHub.hub
        // Locks the hub object itself, so removal is serialized with other code synchronizing on
        // the same hub.
        synchronized(hub) {
            hub.listeners.remove(this)
        }
        callback = null
    }

    fun saveLoginFlag(value: Boolean) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 183), value)
    }

    companion object {
        val loginState = BindingState<Boolean>()

        init {
            StringDecoder.decode(byteArrayOf(), 226)
            StringDecoder.decode(byteArrayOf(), 7)
        }

        /**
         * The getter fetches a logger from LogFactory on each access rather than caching one.
         */
        private val log: LogFactory.Logger
            get() = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 237))

        val logger: LogFactory.Logger
            get() = log
    }

}
