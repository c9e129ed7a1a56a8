/*
 * A popup dialog that shows a reward count and its doubled value. Once the activity is created, it
 * loads an ad into its container. It also wires two buttons: one starts a reward video through
 * ShowDialogClickListener, the other closes the dialog through DismissClickListener. The
 * allowDismiss flag is both the answer isDismissDeferred returns and the switch for whether
 * dismissing broadcasts an event.
 */
package app.reward.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventBroadcaster
import app.ui.holder2.ItemViewHolder
import ad.status.callback.AdLoader
import app.ui.feedback.DialogUtils
import app.gold.popup.BasePopupDialog
import app.gold.main.ui.reward.databinding.AdRewardBinding
import app.phrase.ui.model.PhraseViewModel
import app.base.util.tools.dialog.controller.DialogController as AdRewardPresenter
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

class AdRewardFragment(val label: String, private val count: Int) :
    BasePopupDialog<Int>() {
    /**
     * Scoped to the host activity, and lazy so that requireActivity is not called before the
     * fragment is attached.
     */
    private val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PhraseViewModel::class.java)
    }

    /**
     * Built with this fragment at construction; AdStatusHandler posts RewardFetchTask through it.
     */
    val presenter = AdRewardPresenter(this)
    /**
     * Set only in createBinding, so onActivityCreated and onDestroyView rely on that having run
     * first.
     */
    private lateinit var binding: AdRewardBinding

    var allowDismiss: Boolean = true

    /** The gold watching the ad adds: as much again as the claim gave. */
    val rewardValue: Int get() = count

    override fun createResultObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.x9q, container, false)
        return binding
    }

    override fun isDismissDeferred(): Boolean {
        return allowDismiss
    }

    override fun clearViews() {

    }

    override fun dismissAllowingStateLoss() {
        // The super call runs first, so the event goes out only after the dismiss is requested,
        // and only while allowDismiss is true.
        super.dismissAllowingStateLoss()
        if (allowDismiss) {
            EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 91))
        }
    }

    companion object {
        val resultKey = StringDecoder.decode(byteArrayOf(), 218)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 129))
        DialogUtils.configureDialog(this)

        // The label puts the plain count between two decoded strings, while doubleCount shows
        // twice it: a count of 25 shows 50.
        binding.countLabel.text = StringDecoder.decode(byteArrayOf(), 63) + count  + ObfuscatedStringDecoder.decode(byteArrayOf(), 213)
        binding.doubleCount.text = (count * 2).toString()
        binding.showAdButton.setOnClickListener(ShowDialogClickListener(this))
        binding.dismissButton.setOnClickListener(DismissClickListener(this))
        // Loading passes AdStatusAction; AdStatusHandler is only created later, when the show
        // button is clicked.
        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 42), binding.adContainer,this,ItemViewHolder(), AdStatusAction)
    }



    override fun onDestroyView() {
        binding.dismissButton.release()
        super.onDestroyView()
    }

}
