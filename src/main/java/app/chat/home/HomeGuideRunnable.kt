/*
 * Builds and shows a guide popup anchored to a view inside the first attached row of the home
 * fragment's recycler view, and stores the built popup in the shared ref. The run stops early when
 * there is no attached row or the row lacks the anchor view. Showing the popup sets the fragment's
 * redPacketPending flag and dismissing clears it. A click or a state change on the popup sets
 * isFirstLoad and opens the first message.
 */
package app.chat.home

import android.view.View
import app.ads.AdManager
import app.bootstrap.EventBroadcaster
import app.chat.main.popup.ChartPopup
import app.chat.feature.popup.builder.ChartPopupBuilder
import view.listener.OnViewClickListener
import view.listener.OnViewStateListener
import view.listener.PopupCallback
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.kits.core.base.util.log.EventBuilder
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import kotlin.jvm.internal.Ref
import net.qgandroidvmk.dchctsapple.R

class HomeGuideRunnable(val fragment: HomeFragment,val ref: Ref.ObjectRef<ChartPopup?>) :
    Runnable {
    override fun run() {
        // getChildAt(0) returns the first attached row, which is not necessarily adapter position
        // 0; with no rows attached the run returns before building anything.
        val childAt: View? =
            HomeFragment.requireBinding(fragment).recyclerView.getChildAt(0) ?: return
        // The log entry is written only when AdManager.isEnabled(1) is true, and its message
        // includes the child view.
        if (AdManager.isEnabled(1)) EventBuilder.create(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 3) + HomeFragment::class.java.simpleName).log(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 152) + childAt)
        // The non-null assertion cannot fail because the null case already returned; a row without
        // the R.id.giz view also ends the run.
        val anchorView = childAt!!.findViewById<View?>(R.id.giz) ?: return
        val popup = ChartPopupBuilder()
        popup.anchor(anchorView)
        popup.width(150)
        popup.margin(10)
        popup.options.outsideTouchable = false
        popup.focusable(false)
        popup.callback(object : PopupCallback {
            override fun onShow() {
                EventBroadcaster.log(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 74)
                )
                // The flag stays true while the popup is on screen, since onDismiss resets it.
                fragment.redPacketPending = true
            }

            override fun onDismiss() {
                fragment.redPacketPending = false
            }
        })
        popup.onViewClick(object : OnViewClickListener {
            override fun onClick(view: View): Boolean {
                fragment.isFirstLoad = true
                HomeFragment.openFirstMessage(fragment)
                return true
            }
        })
        // Both the click handler and this handler set isFirstLoad and open the first message, in
        // opposite order, and both return true.
        popup.onViewState(object : OnViewStateListener {
            override fun onChanged(view: View, focused: Boolean): Boolean {
                HomeFragment.openFirstMessage(fragment)
                fragment.isFirstLoad = true
                return true
            }
        })

        popup.cornerRadius(20)
        popup.paddingBottom(20)
        popup.paddingTop(20)
        val view = ChartComponent(
            fragment.requireActivity()
        )
        popup.content(view)
        popup.elevation(8)
        // The popup is written into ref before show is called, so ref holds the same instance that
        // gets shown.
        ref.element =
            popup.build(fragment.requireActivity())
        ref.element?.show(fragment.requireActivity())
    }
}
