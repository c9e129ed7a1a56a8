/*
 * Full-screen, transparent cash-out tip dialog that loads an ad into its layout and offers a
 * reward video. Opening the dialog sends an event and starts the ad load. The watch button sends
 * another event and shows the reward video, and the matching status hands dismissal to
 * adController. The close icon and the dismiss text both close the dialog through
 * DismissClickListener.
 */
package app.run.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bootstrap.EventBroadcaster
import ad.status.callback.AdLoader
import app.module.mine.ad.AdManager.ResumeRunner as AdController
import app.run.mine.databinding.RunMineWithdrawTimeTipsDialogBinding
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as oOoOoO0O
import app.common.base.ui.dialog.BaseDialogFragment

class CashoutTipDialog : BaseDialogFragment() {
    lateinit var binding: RunMineWithdrawTimeTipsDialogBinding
    /**
     * Built with this fragment at construction, so it already exists when a reward callback uses
     * it.
     */
    val adController = AdController(this)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Stored in the field because onActivityCreated reads the ad container and buttons from
        // it.
        binding = RunMineWithdrawTimeTipsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.send(oOoOoO0O.decode(byteArrayOf(), 222))
        // Passing adStatusCallback makes a successful show of this ad log a scroll report.
        AdLoader.loadAd("load_msg", binding.flCashoutTipAdLayout, this, callback = adStatusCallback)
        binding.btnWatchVideo.setOnClickListener {
            EventBroadcaster.send(ByteStringDecoder.decode(byteArrayOf(), 76))
            AdLoader.showRewardVideo("", childFragmentManager) { adStatus ->
                // reacts only to the AdStatus constant at ordinal 5
                if (adStatus.ordinal == 5) {
                    // Dismissal is deferred to adController instead of being done directly here.
                    adController.runAfterReward(DismissRunnable(this))
                }
            }
        }
        binding.ivClose.setOnClickListener(DismissClickListener(0, this))
        binding.tvDismiss.setOnClickListener(DismissClickListener(1, this))
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismissComplete() {

    }
}
