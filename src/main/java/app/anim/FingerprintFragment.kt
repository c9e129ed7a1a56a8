package app.anim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.airbnb.lottie.LottieAnimationView
import com.tz.scenes.utils.FingerHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as ObfuscatedStringDecoder

/** The fingerprint page; its close button and its Lottie animation end it. */
open class FingerprintFragment : Fragment() {

    /** The page's views (layout `fingerprint_page`). */
    lateinit var binding: FingerprintBinding

    val viewModel: FingerprintViewModel by viewModels()

    /** The page's timed close while it waits (see [DelayedStartCoroutine]). */
    var job: Job? = null

    /** The finger shown over the animation. */
    var animatedView: View? = null

    /** The tapping finger: the same animation as the popup scenes' finger page (`FingerFragment`). */
    val fingerHelper = lazy {
        FingerHelper(ObfuscatedStringDecoder.decode(byteArrayOf(), 112), ObfuscatedStringDecoder.decode(byteArrayOf(), 240), true, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FingerprintBinding(inflater.inflate(R.layout.fingerprint_page, container, false)).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        if (fingerHelper.isInitialized()) fingerHelper.value.removeFinger(animatedView)
    }

    /** Ends the page: finishes the activity that shows it. */
    fun closeScreen() {
        activity?.finish()
    }
}

/** Exit by the animation: the event it tracks is nowhere in the tree, so it only closes the page. */
fun trackAndExit(owner: FingerprintFragment) {
    owner.closeScreen()
}

/** The fingerprint page's views, looked up in its layout. */
class FingerprintBinding(val root: View) {
    val constraintLayout: ConstraintLayout = root.findViewById<ConstraintLayout>(R.id.fingerprint_container)!!
    val progressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.fingerprint_progress)!!
    val lottieView: LottieAnimationView = root.findViewById<LottieAnimationView>(R.id.fingerprint_lottie)!!
    val closeButton: View = root.findViewById<View>(R.id.fingerprint_close)!!
    val titleView: TextView = root.findViewById<TextView>(R.id.fingerprint_title)!!
}

/**
 * The page's settings: [itemCount] seconds after which the page closes by itself (none when 0),
 * and whether the close button shows.
 */
data class FingerprintConfig(val itemCount: Int = 0, val showCloseButton: Boolean = true)

class FingerprintViewModel : ViewModel() {
    var settings = FingerprintConfig()

    fun config(): FingerprintConfig = settings
}

/**
 * The page's timed close, as the popup scenes' prompt page closes itself after its delay: waits the
 * config's [FingerprintConfig.itemCount] seconds, then ends the page.
 */
suspend fun DelayedStartCoroutine(fragment: FingerprintFragment) {
    delay(fragment.viewModel.config().itemCount * 1000L)
    fragment.closeScreen()
}

/** Shows the finger over the animation once the animation view has its size. */
class LayoutChangeListener(private val fragment: FingerprintFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.animatedView = fragment.fingerHelper.value.createAnimator(
                fragment.binding.constraintLayout,
                fragment.binding.lottieView,
                common.android.util.helper.AndroidUtils.dp(fragment.requireActivity(), -10),
                common.android.util.helper.AndroidUtils.dp(fragment.requireActivity(), 150),
                130.0f,
            )
        }
    }
}
