package app.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.data.function.Action
import app.ad.listener.AdLoader
import ui.nativead.host.ViewGroupHolders
import ad.display.model.AdResult
import common.nativead.template.DefaultNativeAdViewFactory as NativeTemplateHolder
import ad.state.AdRequest
import app.core.scenes.databinding.MediaVideoView
import app.download.events.EventLogger
import com.base.core.common.ui.page.HomeAdCallback as BaseAdActivity
import app.framework.ui.base.page.binding.BaseBindingFragment
import com.base.core.common.ui.page.HomeAdCallback
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class ForceShowFragment : BaseBindingFragment<MediaVideoView>() {

    // kept in the arguments, so that a fragment the system makes again loads the same ad
    var placement: String
        get() = arguments?.getString(PLACEMENT) ?: ""
        set(value) = requireArguments().putString(PLACEMENT, value)
    var statusCallback: Action<AdStatus> = StatusIgnorer

    override fun setupData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.getInstance().loadAdWithDefaults(
            placement,
            ViewGroupHolders.wrap(binding.container),
            viewLifecycleOwner,
            NativeTemplateHolder(),
            adCallback = Action<AdResult<AdRequest>?> { adResult ->
                EventLogger.tracker.track(StringDecoder.decode(byteArrayOf(), 111) + adResult)
                statusCallback.accept(adResult!!.status)
                // 这几种状态下结束广告页面
                when (adResult.status.ordinal) {
                    4, 6, 7 -> {
                        dismissOrFinish(this)
                    }

                    else -> {
                    }
                }
            }
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MediaVideoView {
        return MediaVideoView.inflate(inflater, container, false).apply {
            closeButton.setOnClickListener(CloseClickListener(this@ForceShowFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object StatusIgnorer : Action<AdStatus> {
        override fun accept(o: AdStatus?) {
        }
    }

    companion object {
        private const val PLACEMENT = "placement"

        fun newInstance(placement: String, statusCallback: Action<AdStatus>): ForceShowFragment {
            return ForceShowFragment().apply {
                arguments = Bundle()
                this@apply.placement = placement
                this@apply.statusCallback = statusCallback
            }
        }

        @JvmStatic
        fun dismissOrFinish(fragment: ForceShowFragment) {
            val cb: HomeAdCallback? = fragment.activity as? BaseAdActivity
            cb?.onCloseRequest()
            if (cb == null) {//无法关闭广告页面, kill activity
                fragment.activity?.finish()
            }
        }
    }
}
