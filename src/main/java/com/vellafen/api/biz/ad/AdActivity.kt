/*
 * Shows a fullscreen ad screen driven by parameters and a result callback that are stored in
 * companion statics before launch. startActivity stores both and starts the activity. initData
 * reads them and hands the ad container to AdLoader with load and display actions, or finishes
 * when there is no usable id. onDestroy reports an error-status result through the callback, then
 * clears both statics, and a later startActivity replaces the stored params.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.listener.AdDisplayAction
import app.ad.listener.AdLoadAction
import app.ad.listener.AdLoader
import ad.display.model.AdResult
import ad.state.AdRequest
import ui.nativead.host.ViewGroupHolder
import app.log.logInfo
import app.base.fragment.ApiViewModel
import app.base.fragment.BaseViewModel
import app.base.binding.BaseBindingActivity
import app.data.core.databinding.AdActivityBinding as ApiActivityAdBinding
import app.data.function.Action
import app.log.LogHelper
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import net.qgandroidvmk.dchctsapple.R
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

class AdActivity : BaseBindingActivity<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    companion object {

        /**
         * This is shared between the static launcher and the activity instance, and it outlives
         * any single instance until onDestroy clears it.
         */
        private var pendingParams: AdParams? = null
        @JvmField var pendingCallback: Action<AdResult<AdRequest>>? = null

        init {
            StringDecoder.decode(byteArrayOf(), 130)
        }

        fun startActivity(context: Context, params: AdParams, callback: Action<AdResult<AdRequest>>?) {
            pendingParams = params
            // A null callback keeps any callback already stored instead of clearing it.
            if (callback != null) pendingCallback = callback
            val intent = Intent(context, AdActivity::class.java)
            // Android requires the NEW_TASK flag when an activity is started from a context that
            // is not an Activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * This is set on the first onResume, and every later resume finishes the screen.
     */
    private var resumed = false

    override fun initData(savedInstanceState: Bundle?) {
        val params = pendingParams
        val adId = params?.adId
        // isNullOrEmpty catches both a missing params object and a blank id. With params present
        // but a blank id, finishing still leads onDestroy to send an error result. With params
        // missing, no result is sent.
        if (params == null || adId.isNullOrEmpty()) {
            LogHelper.logInfo(app.device.util.StorageDirectory,
                StringDecoder.decode(byteArrayOf(), 29),
                BuilderDecoder.decode(
                    byteArrayOf(), 159,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 73)).append(params)
                        .append(StringDecoder.decode(byteArrayOf(), 68))
                        .append(adId)
                )
            )
            finish()
            return
        }
        // The cast assumes the layout inflates to this binding type, and the container is wrapped
        // so the loader can place the ad view in it.
        val adContainer = (binding as ApiActivityAdBinding).adContainer
        AdLoader.getInstance().loadAdWithBuilder(
            adId, ViewGroupHolder(adContainer), this,
            AdLoadAction(params),
            AdDisplayAction(this, params),
        )
    }

    override fun initListener() {
        val window = window
        // These flags hide the status and navigation bars and lay content out behind them. Sticky
        // immersive mode shows the bars only briefly after a swipe.
        var systemUiVisibility: Int = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        systemUiVisibility = systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.decorView.systemUiVisibility = systemUiVisibility

        // Cutout modes exist only from API 28, and SHORT_EDGES lets content extend into a display
        // notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        actionBar?.hide()
        supportActionBar?.hide()

        // Only an explicit false hides the view, so missing params leave it visible.
        if (pendingParams?.valid == false) (binding as ApiActivityAdBinding).adInvalid.visibility = (View.GONE)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(ApiViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        val params = pendingParams
        val callback = pendingCallback
        if (params != null && callback != null) {
            // Every destroy with both values stored reports AdStatus.ERROR, and params.failed only
            // selects the message.
            val message = if (params.failed) TextDecoder.decode(byteArrayOf(), 207)
            else TextDecoder.decode(byteArrayOf(), 108)
            callback.accept(
                AdResult(
                    AdRequest(params.adId),
                    AdStatus.ERROR, message,
                )
            )
        }
        // Clearing both statics makes a repeated onDestroy send nothing.
        pendingParams = null
        pendingCallback = null
    }

    override fun initObserver() {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This reloads with whatever params are stored now, which a newer startActivity call may
        // have replaced.
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen after the first resume closes it.
        if (resumed) finish()
        resumed = true
    }

    override val layoutId: Int get() {
        return R.layout.gc8
    }

    /**
     * Equality and hashing use adId alone, so two requests with the same id but different flags
     * compare equal.
     */
    class AdParams(val adId: String) {
        @JvmField var failed = false
        @JvmField var title: String? = null
        @JvmField var content: String? = null
        var valid = true
        @JvmField var autoClose = true
        @JvmField var displayMode = 0
        @JvmField var displayStyle = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdParams) return false
            if (adId != other.adId) return false
            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            return BuilderDecoder.decode(
                byteArrayOf(), 120, StringBuilder(), adId, ')'
            )
        }
    }
}
