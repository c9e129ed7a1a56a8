/*
 * Shows a step-reward popup whose message is built from an integer argument and loads an ad into
 * its container once the activity is created. The close and confirm buttons both only dismiss the
 * dialog. The binding is set in createBinding, and both onActivityCreated and onDestroyView read
 * it, so it must run first or the lateinit access throws.
 */
package app.reward.dialog

import app.strings.StringDecoder
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.feedback.DialogUtils
import app.ui.holder2.ItemViewHolder
import ad.status.callback.AdLoader
import app.gold.popup.BasePopupDialog
import app.main.module.feature.reward.databinding.StepRewardBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder as oOoOoO0O

class StepRewardDialog : BasePopupDialog<Int>() {
    companion object {
        @JvmField
        val argKey: String = StringDecoder.decode(byteArrayOf(), 68)

        init {
            StringDecoder.decode(byteArrayOf(), 152)
        }
    }

    override val canDismiss: Boolean = true

    lateinit var binding: StepRewardBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = StepRewardBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogUtils.configureDialog(this)
        // Both missing arguments and a missing key give 0, since getInt falls back to 0.
        val value = arguments?.getInt(argKey) ?: 0
        // The message embeds double the argument, so an argument of 25 shows 50.
        val message = StringDecoder.decode(byteArrayOf(), 124, StringBuilder().append(value * 2))
        // copyOf(1) pads the empty array with null, so highlights holds one null entry, which the
        // loop skips.
        val highlights = arrayOf<String?>().copyOf(1)
        val spannable = SpannableString(message)
        // Enlarge the highlighted parts of the message, stopping at the first one not found
        for (part in highlights) {
            if (part != null) {
                val start = message.indexOf(part)
                if (start < 0) {
                    break
                }
                // The size 17 is in dp because the second argument is true, and the exclusive end
                // index makes the span cover exactly the matched part.
                spannable.setSpan(AbsoluteSizeSpan(17, true), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.messageView.text = spannable
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
        AdLoader.loadAd(oOoOoO0O.decode(byteArrayOf(), 166), binding.adContainer, this, ItemViewHolder(), AdStatusDismisser)
    }

    override fun onDestroyView() {
        // The confirm button is released while the binding is still valid, before the base class
        // tears down the view.
        binding.confirmButton.release()
        super.onDestroyView()
    }

    override fun initData() {}
}

/**
 * Status callback for the dialog's ad load, with an empty body so every status is ignored.
 */
object AdStatusDismisser : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }
}
