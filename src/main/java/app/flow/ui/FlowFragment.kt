/*
 * Shows a layout with top and bottom containers, loads a native ad into each and forwards each
 * ad's status to a handler. onViewCreated reads topText, bottomText and the handlers once, so set
 * them before the view is created. Tapping the close view reports CLOSE to closeStatusHandler and
 * then finishes the host activity.
 */
package app.flow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.data.function.Action
import app.ad.listener.AdLoader
import ui.nativead.host.ViewGroupHolders
import common.nativead.template.DefaultNativeAdViewFactory
import app.sdk.ui.view.debouncedClicks
import app.base.ui.binding.fragment.core.BaseBindingFragment
import app.flow.ui.databinding.RmgBinding
import app.flow.ui.screen.ad.log.tracker.AdTracker
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.qgandroidvmk.dchctsapple.R

class FlowFragment : BaseBindingFragment() {

    var topText: String = ""
    var bottomText: String = ""
    /**
     * The defaults do nothing, so the fragment runs even when no handlers are assigned.
     */
    var closeStatusHandler: Action<in AdStatus> = Action { }
    var openStatusHandler: Action<in AdStatus> = Action { }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return RmgBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top ad is built with an explicit DefaultNativeAdViewFactory, and the result is
        // force-unwrapped, so a null result throws.
        AdLoader.getInstance().loadAdWithDefaults(
            topText,
            ViewGroupHolders.wrap((binding as RmgBinding).topContainer),
            viewLifecycleOwner,
            DefaultNativeAdViewFactory()
        ) { openStatusHandler.accept(it!!.status) }

        AdLoader.getInstance().loadAdWithDefaults(
            bottomText,
            ViewGroupHolders.wrap((binding as RmgBinding).bottomContainer),
            viewLifecycleOwner
        ) { result ->
            AdTracker.getInstance().log(StringDecoder.decode(byteArrayOf(), 199) + result)
            openStatusHandler.accept(result!!.status)
            // An ordinal check depends on the enum's declaration order: when the status is the
            // fourth constant, the bottom container gets the lv6 color as its background.
            if (result.status.ordinal == 3) {
                (binding as RmgBinding).bottomContainer.setBackgroundResource(R.color.lv6)
            }
        }

        (binding as RmgBinding).closeView.debouncedClicks {
            // Reporting the status first lets the handler run while the host activity still
            // exists.
            closeStatusHandler.accept(AdStatus.CLOSE)
            finishHost()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun finishHost() {
        // Does nothing while the fragment is detached, because activity is then null.
        activity?.finish()
    }

    override fun onBindingDestroyed() {}

    companion object {
        /** Closes the page's host (the status handler's end of an ad). */
        fun finishHost(host: FlowFragment) = host.finishHost()

        init {
            StringDecoder.decode(byteArrayOf(), 125)
        }
    }
}
