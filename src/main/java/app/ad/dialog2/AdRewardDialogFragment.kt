/*
 * Shows a reward popup whose amount is read from the activity's shared AdViewModel, and loads an
 * ad into the popup. Once the activity is created, it reports an event carrying the current stage
 * and fills rewardText. It then wires the close and result buttons and starts the ad load.
 * createBinding must run first, because every later step reads the binding it stores. When the
 * view is destroyed, the button countdown is cancelled and -1 is delivered as the result.
 */
package app.ad.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.advert.ui.model.AdViewModel
import app.strings.StringDecoder as ObfuscatedStringDecoder
import ad.status.callback.AdLoader
import app.ui.holder2.ItemViewHolder
import app.gold.popup.BasePopupDialog
import app.feature.core.dialog.reward.databinding.DialogBinding
import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

class AdRewardDialogFragment : BasePopupDialog<Int>() {

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 32)
        }
    }

    /**
     * Set only in createBinding, so any access before the view is inflated throws.
     */
    lateinit var binding: DialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.wcf, container, false)
        return binding
    }

    /**
     * Scoped to the activity, so stage, base and bonus are shared with other fragments of the same
     * activity.
     */
    val adViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdViewModel::class.java)
    }

    override fun isDismissDeferred(): Boolean {
        return false
    }

    override fun clearViews() {

    }

    override fun createResultObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The stage is sent as text under the decoded parameter key.
        val eventName = ObfuscatedStringDecoder.decode(byteArrayOf(), 117)
        val param = ObfuscatedStringDecoder.decode(byteArrayOf(), 119)
        EventBroadcaster.dispatchEvent(eventName, mapOf(param to adViewModel.stage.toString()))
        // The stage must be non-null here or !! throws. From stage 7 up the reward is base plus
        // half the bonus, e.g. base 100 and bonus 30 give 100 + 15. Below 7 it is double the base.
        if (adViewModel.stage!! >= 7) {
            // If base or bonus is null, rewardText keeps its layout value.
            adViewModel.base?.apply {
                adViewModel.bonus?.apply {
                    binding.rewardText.text = "${adViewModel.base!!.plus(adViewModel.bonus!! / 2)}"
                }
            }
        } else adViewModel.base?.apply {
            binding.rewardText.text = "${adViewModel.base!! * 2}"
        }
        binding.closeButton.setOnClickListener(DismissClickListener3(this))
        binding.resultButton.setOnClickListener(DismissFragmentClickListener(this))
        // Loads the ad into adContainer, with this fragment as host and AdLoaderDelegate receiving
        // the callbacks.
        AdLoader.loadAd(
            StringDecoder.decode(byteArrayOf(), 66),
            binding.adContainer, this, ItemViewHolder(), AdLoaderDelegate
        )
    }

    override fun onDestroyView() {
        // Stops the close button's countdown before its view goes away.
        binding.closeButton.cancelCountDown()
        // Runs on every view teardown, so -1 is reported however the dialog closed.
        deliverResult(-1)
        super.onDestroyView()
    }
}
