/*
 * A full-screen, transparent base dialog that dims what lies behind it and can hold back its
 * result until a rewarded video ad ends. With isDismissDeferred true, deliverResult only stores
 * the result in pendingResult. dismissAllowingStateLoss then shows the reward video. On award,
 * close without award, or error, it clears deliverable, sends the stored result through
 * deliverResult, and dismisses. Subclasses opt in by overriding isDismissDeferred, and can add
 * cleanup in clearViews, which runs after the view is destroyed.
 */
package app.gold.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.common.base.ui.dialog.GenericDialogFragment
import com.kits.core.base.util.log.EventBuilder as GmLog
import ad.status.callback.AdLoader
import app.pop.state.PopState
import app.strings.StringDecoder as StringCodec
import app.files.apps.EventTracker
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder

abstract class BasePopupDialog<T> : GenericDialogFragment<T>() {

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists; if there is no dialog or window, nothing
        // changes.
        val os = dialog?.window
        val attrs = os?.attributes
        // Dim amount runs from 0 to 1, so 0.8 darkens the content behind to most of full dimming.
        attrs?.dimAmount = 0.8f
        os?.attributes = attrs
    }

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    //为 true 时关闭前先展示激励视频广告，广告结束后再分发结果并关闭
    open fun isDismissDeferred(): Boolean = false

    override fun clearViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown; the base version is empty.
        clearViews()
    }


    /**
     * Holds the latest result passed in while deferring; a second call replaces the first.
     */
    var pendingResult:T? = null
    /**
     * Cleared just before re-delivery, so the second deliverResult call reaches the superclass
     * instead of being stored again.
     */
    var deliverable:Boolean = true
    override fun deliverResult(result: T) {
        // Example: deferred with deliverable true stores the result and sends nothing; not
        // deferred sends it straight on.
        if(isDismissDeferred() && deliverable){
            pendingResult = result
            return
        }
        super.deliverResult(result)
    }
    override fun dismissAllowingStateLoss() {
        if (isDismissDeferred()) {
            // Any other AdStatus leaves the dialog open and the result stored.
            AdLoader.showRewardVideo(StringCodec.decode(byteArrayOf(), 2), childFragmentManager){
                when(it){
                    AdStatus.REWARD_CLOSED_WITHOUT_AWARDED,
                    AdStatus.REWARD_ERROR,
                     -> {
                        deliverable = false
                        // With no stored result, nothing is delivered, but the dialog still
                        // closes.
                        pendingResult?.let{ deliverResult(pendingResult as T) }
                        // Calls super to avoid re-entering this override, which would show the ad
                        // again.
                        super.dismissAllowingStateLoss()
                    }

                    AdStatus.REWARD_AWARDED -> {
                        // An event is recorded only for a non-empty pop type: ANSWER goes to
                        // EventTracker, and any other type goes to the log.
                        if(PopState.popType != PopType.EMPTY){
                            if(PopState.popType == PopType.ANSWER) {
                                val builder = StringBuilder()
                                    .append(StringCodec.decode(byteArrayOf(), 31))
                                    .append(PopState.popType.value)
                                val value = StringDecoder.decode(byteArrayOf(), 94, builder)
                                EventTracker.track(
                                    StringDecoder.decode(byteArrayOf(), 74),
                                    StringCodec.decode(byteArrayOf(), 100),
                                    value
                                )
                            }
                            else GmLog.log(StringCodec.decode(byteArrayOf(), 29) + PopState.popType.value + StringDecoder.decode(byteArrayOf(), 185))
                        }
                        // Same order as the failure branch: clear the flag, deliver, then dismiss.
                        deliverable = false
                        pendingResult?.let{ deliverResult(pendingResult as T) }
                        super.dismissAllowingStateLoss()
                    }

                    else -> Unit
                }
            }
        } else super.dismissAllowingStateLoss()
    }
}
