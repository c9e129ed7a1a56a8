package app.scenes.popup.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.files.apps.EventTracker
import com.app.scenes.databinding.PopupScenesResultBinding
import app.popup.actions.PopupScenesViewModel
import com.common.ui.base.fragment.binding.BaseBindingFragment
import app.data.function.TwoArgAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder as oOoOoO0O

/**
 * Fragment that displays the popup result.
 *
 * It tracks an analytics event, plays a Lottie animation, shows the summary and
 * footer messages and, after the configured delay, reports completion through
 * [resultCallback].
 */
class PopupScenesResultFragment : BaseBindingFragment<PopupScenesResultBinding>() {

    companion object

    /**
     * Invoked with this fragment and `true` once the result delay has passed.
     * It is cleared after being invoked.
     */
    var resultCallback: TwoArgAction<Fragment, Boolean>? = null

    /**
     * Lazy-initialized ViewModel shared with the hosting activity.
     */
    private val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tracks the result event, schedules the completion callback, starts the
     * animation and shows the message texts.
     */
    override fun initViews() {
        // Track popup completion analytics event
        EventTracker.trackEvent(
            viewModel.popupState.eventName,
            mapOf(oOoOoO0O.decode(byteArrayOf(), 88) to oOoOoO0O.decode(byteArrayOf(), 237))
        )

        // Invoke the completion callback once the configured delay has passed
        uiScope.launch {
            delay((viewModel.popupState.delaySeconds * 1000).toLong())
            resultCallback?.invoke(this@PopupScenesResultFragment, true)
            resultCallback = null
        }

        // Load and start the result animation
        // The asset names are hidden strings here: a missing animation leaves the view empty
        binding.animationView.setFailureListener { }
        binding.animationView.imageAssetsFolder = oOoOoO0O.decode(byteArrayOf(), 242)
        binding.animationView.setAnimation(oOoOoO0O.decode(byteArrayOf(), 190))
        binding.animationView.playAnimation()

        // Display popup-specific message content
        val messages = viewModel.popupInfo.message
        binding.summaryText.text = messages.summary
        binding.footerText.text = messages.footer
    }

    /**
     * Creates the binding for the popup result layout.
     *
     * @param inflater LayoutInflater for view creation
     * @param container Optional parent container for view hierarchy
     * @return The inflated PopupScenesResultBinding
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopupScenesResultBinding {
        return PopupScenesResultBinding.inflate(inflater, container, false)
    }

    override fun onCreatedHook() {}
}
