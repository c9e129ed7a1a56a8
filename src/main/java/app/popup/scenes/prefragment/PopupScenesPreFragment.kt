/*
 * Popup fragment that fills its icon and texts from an activity-scoped view model, points a finger
 * hint at the action button, and closes through a caller-supplied callback. The finger is shown at
 * once or deferred to FingerLayoutListener, and onDestroyView removes it. Whichever comes first,
 * the click or the timer, invokes the callback and nulls it.
 */
package app.popup.scenes.prefragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.EmptyViewBinding
import app.data.function.TwoArgAction
import app.files.databinding.AdRequestParams
import app.popup.actions.PopupScenesViewModel
import app.strings.StringDecoder as StringCipher
import com.tz.scenes.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

class PopupScenesPreFragment : EmptyViewBinding<AdRequestParams>() {

    companion object {
        init {
            // Decoded when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 198)
        }

        /**
         * The callback is held only in this instance field, not in fragment arguments.
         */
        fun newInstance(
            callback: TwoArgAction<Fragment, Boolean>,
        ): PopupScenesPreFragment = PopupScenesPreFragment().apply {
            dismissCallback = callback
        }
    }

    /**
     * Scoped to the activity, so it is shared with other fragments there. requireActivity throws
     * if this is read before the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    var dismissCallback: TwoArgAction<Fragment, Boolean>? = null

    val fingerHelper by lazy {
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 144),
            StringCipher.decode(byteArrayOf(), 33),
            true,
            this,
        )
    }

    /**
     * Holds the finger so onDestroyView can pass the same view back to fingerHelper. It stays null
     * when the fragment was not visible.
     */
    var fingerView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdRequestParams {
        return DataBindingUtil.inflate(inflater, R.layout.gj3, container, false)
    }

    override fun bindContent() {
        binding.iconImage.setImageResource(viewModel.getPopupInfo().iconRes())
        binding.titleText.text = viewModel.getPopupInfo().getConfig().title
        binding.descText.text = viewModel.getPopupInfo().getConfig().description
        binding.actionButton.text = viewModel.getPopupInfo().getConfig().buttonText
        
        val binding = binding
        // Show the finger hint now if the button is already laid out, otherwise after its next layout.
        if (binding.actionButton.isLaidOut && !binding.actionButton.isLayoutRequested()) {
            // If the fragment is not visible yet, no finger is drawn here and no retry is
            // scheduled.
            if (isVisible) {
                fingerView = fingerHelper.showFinger(
                    binding.fingerLayout,
                    binding.actionButton,
                    distance = 130f,
                )
            }
        } else {
            binding.actionButton.addOnLayoutChangeListener(FingerLayoutListener(this))
        }
        binding.actionButton.setOnClickListener(PopupClickListener(this))
        
        uiScope().launch {
            // Seconds become milliseconds, for example 3 becomes 3000 ms.
            delay(viewModel.getPopupState().delaySeconds * 1000L)
            val autoDismiss = viewModel.getPopupInfo().getConfig().autoDismiss
            dismissCallback?.invoke(this@PopupScenesPreFragment, autoDismiss)
            dismissCallback = null
        }
    }

    override fun onHide() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Receives null when no finger was ever shown.
        fingerHelper.removeFinger(fingerView)
    }
}
