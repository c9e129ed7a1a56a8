/*
 * Runs a runtime-permission request through RxPermissions and shows a welcome-then-confirm dialog
 * chain, reporting each outcome through Action callbacks. The public requestPermissions checks for
 * an empty array or a stored SessionStore flag, removes one special permission from the list and
 * dispatches an event. It then hands the rest to the private overload, which asks the system,
 * records the answer in SessionStore and invokes onDenied. If the special permission was present,
 * an argument-less request runs first and onGranted receives true; otherwise onGranted receives
 * false. showPermissionFragment keeps alternating between the two dialogs until one of them
 * returns -1.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.dialog.span.WelcomeConfirmDialog
import app.dialog.span.WelcomeFragment
import app.data.function.Action
import com.kits.core.base.util.log.EventBuilder
import app.common.base.util.storage.kv.SessionStore
import app.bootstrap.EventBroadcaster
import app.bootstrap.SdkBootstrap
import app.strings.StringDecoder as TextCodec
import app.common.report.event.EventReporter
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.strings.StringDecoder

object PermissionRequester {

    @JvmField
    var requestCounter: Int = 0

    init {
        StringDecoder.decode(byteArrayOf(), 16)
    }

    /**
     * Each read calls EventBuilder.create again, so a new logger is built on every access rather
     * than cached.
     */
    val requestHelper: EventBuilder.Logger
        get() = EventBuilder.create(StringDecoder.decode(byteArrayOf(), 26))

    /**
     * Returns the singleton itself; the getter is renamed instanceRef for Java callers so it does
     * not clash with getInstance.
     */
    @get:JvmName("instanceRef")
    val instance: PermissionRequester
        get() = this

    fun getInstance(): PermissionRequester = this

    /** Writes a line of the start's log (the startup steps report through it). */
    fun log(message: String?) = requestHelper.log(message)

    /**
     * 请求权限
     * @param permissions 需要申请的权限数组
     * @param onGranted 正式申请前回调
     * @param onDenied 申请结果回调
     */
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, onGranted: Action<Boolean>, onDenied: Action<Boolean>) {
        requestHelper.log(StringDecoder.decode(byteArrayOf(), 223))
        // 空权限，直接返回
        if (permissions.isEmpty()) {
            onDenied.accept(true)
            return
        }
        // 启用了SDK且已有标记时，直接返回
        if (SdkBootstrap.isEnabled() && SessionStore.instance.getFlag(StringDecoder.decode(byteArrayOf(), 132), false)) {
            onDenied.accept(true)
            return
        }
        val targetActivity = RxPermissions(activity)
        // 过滤掉特殊权限后的权限集合
        val ungrantedPermissions = mutableListOf<String>()
        var grantedAll = true
        // Every entry except the one special value is copied in order, duplicates included; for
        // example [A, special, B] yields filterPermissions [A, B] with grantedAll set to false.
        for (permission in permissions) {
            val granted = permission != TextCodec.decode(byteArrayOf(), 246)
            if (!granted) {
                // 包含该特殊权限
                grantedAll = false
            }
            if (granted) {
                ungrantedPermissions.add(permission)
            }
        }
        val filterPermissions = ungrantedPermissions.toTypedArray()
        // 上报事件
        EventBroadcaster.dispatch(TextCodec.decode(byteArrayOf(), 108), mapOf(TextCodec.decode(byteArrayOf(), 106) to TextCodec.decode(byteArrayOf(), 39)))
        // With the special permission present, request() is first called with no permissions;
        // whether that completes or errors, onGranted(true) runs and the filtered list is
        // requested next, so the second step happens in both cases.
        if (!grantedAll) {
            targetActivity.request()
                .doOnComplete {
                    onGranted.accept(true)
                    requestPermissions(targetActivity, filterPermissions, onDenied)
                }
                .doOnError {
                    onGranted.accept(true)
                    requestPermissions(targetActivity, filterPermissions, onDenied)
                }
                .subscribe()
        } else {
            // onGranted(false) tells the caller that no special permission was in the array.
            onGranted.accept(false)
            requestPermissions(targetActivity, filterPermissions, onDenied)
        }
    }

    /**
     * 拉起权限框
     * @param permissions 需要申请的权限数组
     * @param onDenied 申请结果回调
     */
    private fun requestPermissions(targetActivity: RxPermissions, permissions: Array<String>, onDenied: Action<Boolean>) {
        // Reached when nothing is left after filtering, e.g. only the special permission was
        // passed: an event is dispatched, a flag is stored as true and onDenied gets true without
        // any system prompt.
        if (permissions.isEmpty()) {
            // 上报事件
            EventBroadcaster.dispatch(TextCodec.decode(byteArrayOf(), 109), mapOf(TextCodec.decode(byteArrayOf(), 206) to StringDecoder.decode(byteArrayOf(), 35)))
            // 记录标记
            SessionStore.instance.setFlag(StringDecoder.decode(byteArrayOf(), 128), true)
            onDenied.accept(true)
            return
        }

        // RxPermissions emits a single Boolean that is true only if every listed permission was
        // granted; onNext stores a flag and forwards that Boolean, while onError stores false and
        // passes false.
        targetActivity.request(*permissions)
            .subscribeBy(onError = {
                val message = StringDecoder.decode(byteArrayOf(), 186)
                EventReporter.report(TextCodec.decode(byteArrayOf(), 71), TextCodec.decode(byteArrayOf(), 119), message)
                SessionStore.instance.setFlag(TextCodec.decode(byteArrayOf(), 67), false)
                onDenied.accept(false)
            }, onNext = {
                val message = StringDecoder.decode(byteArrayOf(), 49)
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 234), TextCodec.decode(byteArrayOf(), 193), message)
                SessionStore.instance.setFlag(StringDecoder.decode(byteArrayOf(), 29), true)
                onDenied.accept(it)
            })
    }

    /**
     * 展示欢迎弹窗，结果不为 -1 时展示确认弹窗
     */
    fun showPermissionFragment(activity: FragmentActivity, callback: Action<Boolean>) {
        // A welcome result of -1 finishes with callback(true); any other result opens the confirm
        // dialog.
        val args = Bundle()
        WelcomeFragment().apply {
            arguments = args
        }.showForResult(activity.supportFragmentManager, TextCodec.decode(byteArrayOf(), 204))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == -1) {
                    callback.accept(true)
                    return@subscribeBy
                }
                val deniedArgs = Bundle()
                WelcomeConfirmDialog().apply {
                    arguments = deniedArgs
                }.showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 13))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { confirmResult ->
                        if (confirmResult == -1) {
                            callback.accept(true)
                        } else {
                            showPermissionFragment(activity, callback)
                        }
                    })
            })
    }

}
