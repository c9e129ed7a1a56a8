/*
 * A one-shot layout listener that shows a chart popup anchored on the first item of the home list.
 * On the first layout it unregisters itself and posts the work to a handler. That work builds the
 * popup with fixed sizes, and the popup's click, state and show/dismiss callbacks write the
 * fragment's isFirstLoad and redPacketPending flags. The built popup is stored in the shared
 * popupRef, where PopupResumeRunnable later reads it to resume it.
 */
package app.chat.home

import app.strings.StringDecoder
import android.view.View
import com.kits.core.base.util.log.EventBuilder
import app.chat.main.popup.ChartPopup
import app.chat.feature.popup.builder.ChartPopupBuilder
import view.listener.OnViewClickListener
import view.listener.OnViewStateListener
import view.listener.PopupCallback
import app.ads.AdManager
import app.bootstrap.EventBroadcaster
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import kotlin.jvm.internal.Ref
import net.qgandroidvmk.dchctsapple.R

/**
 * [HomeFragment] 布局变化后的图表浮层显示处理。
 *
 * [popupRef] 为 [HomeFragment] 持有的图表浮层引用，回调中会赋值并调用 show。
 */
class HomeLayoutListener(
    val fragment: HomeFragment,
    val popupRef: Ref.ObjectRef<ChartPopup?>,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The listener removes itself first, so later layout passes never build a second popup.
        view.removeOnLayoutChangeListener(this)
        // Posting defers the lookup of the recycler's children until after this layout callback
        // returns.
        AdManager.handlerOf(fragment).post(Runnable {
            // If the recycler has no child yet, or the child has no anchor view (see below),
            // nothing is shown. Since the listener is already removed, there is no retry.
            val firstView = HomeFragment.bindingOf(fragment).recyclerView.getChildAt(0) ?: return@Runnable
            // The lookup is logged only when level 1 is loggable.
            if (AdManager.isLoggable(1)) {
                EventBuilder.create(
                    StringDecoder.decode(byteArrayOf(), 238) + HomeFragment::class.java.simpleName,
                ).log(StringDecoder.decode(byteArrayOf(), 51) + firstView)
            }
            val anchorTarget = firstView.findViewById<View>(R.id.giz) ?: return@Runnable
            val builder = ChartPopupBuilder().apply {
                anchor(anchorTarget)
                width(150)
                offset(10)
                // Together with cancelable(false), this keeps the popup from closing on an outside
                // touch or a cancel.
                options.dismissOnTouchOutside = false
                cancelable(false)
                paddingTop(20)
                paddingBottom(20)
                paddingStart(20)
                radius(8)
                content(ChartComponent(fragment.requireActivity()))
                onClickListener(
                    object : OnViewClickListener {
                        override fun onClick(view: View): Boolean {
                            // The click and state callbacks both open the first message and set
                            // isFirstLoad, only in different order. Once isFirstLoad is true,
                            // PopupResumeRunnable does nothing.
                            fragment.isFirstLoad = true
                            HomeFragment.openFirstMessage(fragment)
                            return true
                        }
                    },
                )
                onStateListener(
                    object : OnViewStateListener {
                        override fun onChanged(view: View, popupShowing: Boolean): Boolean {
                            HomeFragment.openFirstMessage(fragment)
                            fragment.isFirstLoad = true
                            return true
                        }
                    },
                )
                callback(
                    object : PopupCallback {
                        override fun onShow() {
                            EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 226))
                            // redPacketPending follows the popup's visibility: it is true from
                            // show until dismiss.
                            fragment.redPacketPending = true
                        }

                        override fun onDismiss() {
                            fragment.redPacketPending = false
                        }
                    },
                )
            }
            // The popup goes into the shared ref before show, so other holders of popupRef already
            // see it when it appears.
            popupRef.element = builder.build(fragment.requireActivity())
            popupRef.element?.show(fragment.requireActivity())
        })
    }
}
