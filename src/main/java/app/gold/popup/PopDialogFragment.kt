/*
 * Shows a reward popup dialog built from fragment arguments, reports its displays and button taps,
 * and links its close button to a rewarded video. newInstance packs four values into the
 * arguments. onActivityCreated reads them back, stores a resolved PopType in the shared PopState,
 * chooses the answer or normal layout through setAnswerState, and wires both buttons and an inline
 * ad. Every report branches the same way on PopState.popType: EMPTY reports nothing, ANSWER goes
 * to EventReporter, and any other type goes to EventBroadcaster. The lateinit binding is assigned
 * only in createBinding, so setAnswerState, the listeners and onDestroyView all need it to have
 * run first.
 */
package app.gold.popup

import app.strings.StringDecoder
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.reward.presenter.core.impl.AdPresenter
import app.bootstrap.EventBroadcaster
import ad.status.callback.AdLoader
import app.ui.holder2.ItemViewHolder
import app.animation.highlightFirst
import app.gold.module.dialog.reward.databinding.PopBinding
import app.pop.state.PopState
import app.strings.StringDecoder as TextDecoder
import app.common.report.event.EventReporter
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O
import app.gold.popup.BasePopupDialog as BaseDialogFragment

class PopDialogFragment : BaseDialogFragment<Int>() {
    
    companion object {
        init {
            // The decoded values are discarded; only the decoding runs at class load.
            TextDecoder.decode(byteArrayOf(), 154)
            TextDecoder.decode(byteArrayOf(), 48)
            oOoOoO0O.decode(byteArrayOf(), 48)
            oOoOoO0O.decode(byteArrayOf(), 225)
            TextDecoder.decode(byteArrayOf(), 100)
        }

        /**
         * Dialogs should be built through this factory, because the values live in the fragment
         * arguments and so are kept when the framework recreates the fragment; a fragment built
         * with the bare constructor has null arguments, and onActivityCreated then falls back to
         * its defaults.
         */
        fun newInstance(rewardAmount: Int, state: String, bid: String, cycleCount: Int): PopDialogFragment {
            val fragment = PopDialogFragment()
            val args = Bundle()
            args.putInt(TextDecoder.decode(byteArrayOf(), 107), rewardAmount)
            args.putInt(TextDecoder.decode(byteArrayOf(), 152), cycleCount)
            args.putString(TextDecoder.decode(byteArrayOf(), 59), bid)
            args.putString(oOoOoO0O.decode(byteArrayOf(), 139), state)
            fragment.arguments = args
            return fragment
        }
    }
    
    /**
     * Set once in onActivityCreated from the cycle count; it decides both the layout and whether
     * the close button just closes the dialog or starts a rewarded video.
     */
    internal var answerMode = false
    internal var dismissAllowed = false
    /**
     * Only the close button's rewarded-video callback sets this, and only on status ordinal 5; it
     * is read back through mAdShown.
     */
    private var adShown = false
    private lateinit var binding: PopBinding
    private val adPresenter = AdPresenter(this)
    
    /**
     * Reports dismissAllowed, which the answer-mode path forces to false.
     */
    override fun isDismissDeferred(): Boolean = dismissAllowed
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.swl, container, false)
        return binding
    }
    
    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)
    
    /**
     * TextViews are written directly, so the binding must already be inflated. Both branches put a
     * doubled amount in countText and highlight it; for example, amount 50 shows "100"
     * highlighted.
     */
    fun setAnswerState(amount: Int, isAnswered: Boolean) {
        if (isAnswered) {
            // The reward view is removed from layout, while the title stays INVISIBLE, so it still
            // takes its space and the rest of the layout does not shift.
            binding.rewardView.visibility = View.GONE
            binding.titleText.visibility = View.INVISIBLE
            binding.countText.text = highlightFirst(StringDecoder.decode(byteArrayOf(), 231, StringBuilder().append(oOoOoO0O.decode(byteArrayOf(), 32)).append(amount * 2)), (amount * 2).toString(), 39, Color.parseColor(oOoOoO0O.decode(byteArrayOf(), 206)), false)
            binding.amountText.text = TextDecoder.decode(byteArrayOf(), 207)
            // Drawables and their padding are cleared so the answered label shows as plain text.
            binding.amountText.setCompoundDrawables(null, null, null, null)
            binding.amountText.compoundDrawablePadding = 0
        } else {
            binding.rewardView.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            val titleBuilder = StringBuilder()
            // The decoder writes the amount into titleBuilder, and a decoded suffix is then
            // appended before the title is set.
            StringDecoder.decode(byteArrayOf(), 194, titleBuilder, amount)
            binding.titleText.text = titleBuilder.append(oOoOoO0O.decode(byteArrayOf(), 144)).toString()
            binding.countText.text = highlightFirst(StringDecoder.decode(byteArrayOf(), 59, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 30)).append(amount * 2)), (amount * 2).toString(), 39, Color.parseColor(TextDecoder.decode(byteArrayOf(), 43)), false)
        }
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // The ?: fallbacks apply only when arguments is null; a missing Int key already reads as
        // 0.
        val amount = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 171)) ?: 0
        val goldTypeValue = arguments?.getString(oOoOoO0O.decode(byteArrayOf(), 183)) ?: oOoOoO0O.decode(byteArrayOf(), 4)
        val cycleCount = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 151)) ?: 0
        
        // Only the first 24 GoldType and 11 PopType constants are searched; when nothing matches,
        // the result falls back to BUBBLE or EMPTY.
        val goldType = GoldType.values().take(24).firstOrNull { it.value == goldTypeValue } ?: GoldType.BUBBLE
        val popType = PopType.values().take(11).firstOrNull { it.goldType == goldTypeValue } ?: PopType.EMPTY
        // The popType goes into shared PopState, and each listener below reads it when it fires
        // rather than using this local value, so a later change to PopState alters what those
        // listeners report.
        PopState.popType = popType
        
        // An EMPTY type skips reporting entirely; this gate is repeated in every handler below.
        if (PopState.popType != PopType.EMPTY) {
            if (PopState.popType == PopType.ANSWER) {
                val builder = StringBuilder().append(oOoOoO0O.decode(byteArrayOf(), 251)).append(PopState.popType.value)
                val eventValue = StringDecoder.decode(byteArrayOf(), 25, builder)
                EventReporter.report(oOoOoO0O.decode(byteArrayOf(), 175), TextDecoder.decode(byteArrayOf(), 67), eventValue)
            } else {
                EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 159) + PopState.popType.value + oOoOoO0O.decode(byteArrayOf(), 61))
            }
        }
        
        // Only a cycle count of exactly 1 selects answer mode; 0 (the missing-argument default) or
        // 2 gives the normal layout.
        answerMode = cycleCount == 1
        setAnswerState(amount, answerMode)
        if (answerMode) {
            dismissAllowed = false
        }
        
        val adPosition = arguments?.getString(TextDecoder.decode(byteArrayOf(), 52)) ?: System.currentTimeMillis().toString()
        
        binding.confirmButton.setOnClickListener {
            if (PopState.popType != PopType.EMPTY) {
                if (PopState.popType == PopType.ANSWER) {
                    val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 162)).append(PopState.popType.value)
                    val eventValue = StringDecoder.decode(byteArrayOf(), 93, builder)
                    EventReporter.report(TextDecoder.decode(byteArrayOf(), 254), oOoOoO0O.decode(byteArrayOf(), 155), eventValue)
                } else {
                    EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 122) + PopState.popType.value + TextDecoder.decode(byteArrayOf(), 24))
                }
            }
            // The positive result is delivered before dismissal; dismissAllowingStateLoss avoids
            // the exception plain dismiss throws once the host state has been saved.
            deliverResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
        
        // The inline ad's callback reports only SHOW_SUCCESS; every other status is ignored.
        AdLoader.loadAd(TextDecoder.decode(byteArrayOf(), 151), binding.adContainer, this, ItemViewHolder()) { result ->
            when (result) {
                AdStatus.SHOW_SUCCESS -> {
                    if (PopState.popType != PopType.EMPTY) {
                        if (PopState.popType == PopType.ANSWER) {
                            val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 136)).append(PopState.popType.value)
                            val eventValue = StringDecoder.decode(byteArrayOf(), 108, builder)
                            EventReporter.report(TextDecoder.decode(byteArrayOf(), 61), oOoOoO0O.decode(byteArrayOf(), 101), eventValue)
                        } else {
                            EventBroadcaster.send(oOoOoO0O.decode(byteArrayOf(), 129) + PopState.popType.value + TextDecoder.decode(byteArrayOf(), 163))
                        }
                    }
                }
                else -> Unit
            }
        }
        
        binding.closeButton.setOnClickListener {
            // In answer mode the close button acts like confirm: it reports nothing, gives the
            // same BUTTON_POSITIVE result and dismisses, so the caller cannot tell the two buttons
            // apart.
            if (answerMode) {
                deliverResult(DialogInterface.BUTTON_POSITIVE)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            
            // In normal mode the close button does not dismiss; it reports the tap and then starts
            // a rewarded video through the child fragment manager, so the dialog stays open.
            if (PopState.popType != PopType.EMPTY) {
                if (PopState.popType == PopType.ANSWER) {
                    val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 11)).append(PopState.popType.value)
                    val eventValue = StringDecoder.decode(byteArrayOf(), 112, builder)
                    EventReporter.report(TextDecoder.decode(byteArrayOf(), 91), TextDecoder.decode(byteArrayOf(), 251), eventValue)
                } else {
                    EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 167) + PopState.popType.value + TextDecoder.decode(byteArrayOf(), 144))
                }
            }
            
            AdLoader.showRewardVideo(oOoOoO0O.decode(byteArrayOf(), 66), childFragmentManager) { status ->
                // Branches on the AdStatus ordinal.
                when (status.ordinal) {
                    3 -> {
                        if (PopState.popType != PopType.EMPTY) {
                            if (PopState.popType == PopType.ANSWER) {
                                val builder = StringBuilder().append(oOoOoO0O.decode(byteArrayOf(), 147)).append(PopState.popType.value)
                                val eventValue = StringDecoder.decode(byteArrayOf(), 17, builder)
                                EventReporter.report(oOoOoO0O.decode(byteArrayOf(), 51), oOoOoO0O.decode(byteArrayOf(), 51), eventValue)
                            } else {
                                EventBroadcaster.send(oOoOoO0O.decode(byteArrayOf(), 71) + PopState.popType.value + TextDecoder.decode(byteArrayOf(), 197))
                            }
                        }
                    }
                    5 -> {
                        adShown = true
                    }
                    6 -> {
                        // The presenter created with this fragment at construction receives a new
                        // BubbleConfig each time this status arrives.
                        adPresenter.execute(BubbleConfig(this))
                    }
                    7 -> {
                        Log.i(oOoOoO0O.decode(byteArrayOf(), 206), oOoOoO0O.decode(byteArrayOf(), 178))
                    }
                }
            }
        }
    }
    
    override fun clearViews() {}
    
    override fun onDestroyView() {
        // This runs before super.onDestroyView, while the binding's views are still in place.
        binding.confirmButton.release()
        super.onDestroyView()
    }

    /** Whether the close button's rewarded video was shown. */
    val mAdShown: Boolean get() = adShown

    /** The close button's claim: [answerIndex] coins of [goldType] doubled on [popFragment], under [requestId]. */
    class ConfirmClickListener(
        val popFragment: PopDialogFragment,
        val goldType: GoldType,
        val answerIndex: Int,
        val requestId: String,
    ) {
        /** The claim's handler of its rewarded video's status. */
        class AdLoadStatusHandler(val confirmListener: ConfirmClickListener)
    }
}
