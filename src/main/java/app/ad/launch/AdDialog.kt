/*
 * Shows an ad in a borderless, undimmed, immersive dialog that fills the screen from the top
 * centre, then reports back through a callback. newInstance stores args and onResult before the
 * framework builds the view. createBinding inflates the layout, and onViewCreated then either
 * passes the ad container to AdLoader or sets a result code and dismisses. Every dismissal runs
 * onDismiss, which sends an AdResult for args.adId to onResult and then clears it.
 */
package app.ad.launch

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.data.function.Action
import app.ad.listener.AdLoader
import ui.nativead.host.ViewGroupHolder
import ad.display.model.AdResult
import ad.state.AdRequest
import app.ad.ui.databinding.AdDialogBinding
import app.crash.LogUtil
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

/**
 * 广告弹窗 Fragment
 */
class AdDialog : BaseDialogFragment() {

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 133)
        }

        /**
         * 创建广告弹窗
         */
        fun newInstance(
            args: Args,
            onResult: Action<AdResult<AdRequest>>
        ): AdDialog {
            // args and onResult are assigned here because createBinding and onViewCreated read
            // them once the dialog is shown.
            return AdDialog().apply {
                this.args = args
                this.onResult = onResult
            }
        }
    }

    /**
     * 弹窗数据类
     */
    data class Args(
        val adId: String,
        val cached: Boolean,
        val silent: Boolean,
        val fullscreen: Boolean
    ) {
        /**
         * Declared in the body, so showError is not part of the data class's equals, hashCode,
         * copy or toString; onDismiss reads it to pick the message.
         */
        var showError: Boolean = false
    }

    // restored by the system without its args: the empty ad id closes it (onViewCreated)
    var args: Args = Args("", false, false, false)
    /**
     * onDismiss clears this after calling it, so each assigned callback fires at most once.
     */
    var onResult: Action<AdResult<AdRequest>>? = null
    /**
     * Assigned in createBinding; onViewCreated uses binding.adContainer, so it relies on
     * createBinding having run first.
     */
    lateinit var binding: AdDialogBinding

    override fun getTheme(): Int = R.style.wn6

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AdDialogBinding.inflate(inflater, container, false)

        // 仅全屏模式显示该视图
        if (args.fullscreen) {
            binding.coverView.visibility = View.VISIBLE
        } else {
            binding.coverView.visibility = View.GONE
        }

        return binding
    }

    override val dialogGravity: Int
        get() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val transparentBackground: Drawable?
        get() = resources.getDrawable(android.R.color.transparent, null)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same theme that getTheme returns, and a zero dim amount keeps whatever is
        // behind the dialog visible through transparent areas.
        val dialog = Dialog(
            requireContext(),
            R.style.wn6
        )

        // 设置窗口样式
        dialog.window?.apply {
            setDimAmount(0f)  // 移除默认的变暗效果
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 隐藏状态栏和导航栏（沉浸式效果）
        dialog?.window?.decorView?.apply {
            // With sticky immersive mode, a swipe shows the bars only briefly. The layout flags
            // let content sit under the bars, so hiding them does not resize the layout.
            systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }

        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes object is changed and then set back so the window applies it;
            // SHORT_EDGES lets content extend into the display cutout, a field that exists only
            // from API 28.
            val lp = dialog?.window?.attributes
            lp?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            dialog?.window?.attributes = lp
        }

        val adId = args.adId
        val cached = args.cached
        val tag = StringDecoder.decode(byteArrayOf(), 243)
        val builder = StringBuilder()
        BuilderDecoder.decode(byteArrayOf(), 67, builder, adId)
        LogUtil.info(
            tag,
            builder.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 200)).append(cached).toString()
        )

        // 检查广告可用性
        val shouldLoad = if (adId.isEmpty()) {
            LogUtil.info(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 136),
                StringDecoder.decode(byteArrayOf(), 224)
            )
            false
        } else if (!cached) {
            // Cases: an empty adId gives false; cached=false gives true only if hasAds(adId) is
            // true; cached=true gives true without asking AdLoader first.
            if (!AdLoader.getInstance().hasAds(adId)) {
                LogUtil.info(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 234),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 234)
                )
                AdLoader.getInstance().isAdAvailable(adId)
                false
            } else true
        } else {
            true
        }

        // The adId, a holder around adContainer, this dialog and two helpers built from it go to
        // AdLoader.
        if (shouldLoad) {
            // 构建并执行广告加载
            AdLoader.getInstance().loadAdWithBuilder(
                adId,
                ViewGroupHolder(binding.adContainer),   // 广告展示的容器
                this,
                AdStateInitializer(this),
                DialogActionConsumer(this)
            )
        } else {
            setResultCode(-2)
            // The allowing-state-loss variant still dismisses if the fragment state was already
            // saved, for example when a restored instance has an empty adId.
            dismissAllowingStateLoss()
        }
    }

    override fun onDialogReset() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 分发结果
        val callback = onResult
        if (callback != null) {
            // Both branches report AdStatus.ERROR, and only the message changes with showError.
            val message = if (args.showError) {
                ObfuscatedStringDecoder.decode(byteArrayOf(), 195)
            } else {
                ObfuscatedStringDecoder.decode(byteArrayOf(), 240)
            }
            callback.accept(AdResult(AdRequest(args.adId), AdStatus.ERROR, message))
        }
        // Clearing here means a later onDismiss finds null and delivers nothing.
        onResult = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
