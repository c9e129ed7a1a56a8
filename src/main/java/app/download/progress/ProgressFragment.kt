/*
 * Runs a download progress screen with a named animation, a pulsing status text, a popup menu on
 * the menu button, progress updates from DownloadState and a native ad in the ad container.
 * initView loads the animation, and onActivityCreated wires the rest to the view lifecycle owner.
 * The clock view model is scoped to the activity, so every fragment of that activity shares one
 * instance.
 */
package app.download.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.lifecycle.addScreenObserver
import app.base.ui.anim.loader.AnimationLoader
import app.base.ui.anim.loader.AnimationRequest
import app.base.ui.core.page.common.SimpleFragment
import app.files.apps.EventTracker
import app.download.main.databinding.FragmentProgressBinding
import app.download.main.widget.popup.ActionConsumer
import app.ui.clock.ClockModel
import androidx.lifecycle.DefaultLifecycleObserver
import app.strings.StringDecoder as ObfuscatedStringDecoder
import ui.nativead.host.ViewGroupHolders as ConsentContainer
import app.ad.listener.AdLoader as ConsentForm
import common.nativead.template.DefaultNativeAdViewFactory
import app.service.store.state.DownloadState
import app.widget.anim.AnimationHelper as TextPulseAnimator
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.lazy
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder

class ProgressFragment : SimpleFragment<FragmentProgressBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProgressBinding {
        return DataBindingUtil.inflate(inflater, R.layout.jc6, container, false)
    }

    /**
     * Lazy, so requireActivity is not called before the fragment is attached.
     */
    private val viewModel = lazy {
        ViewModelProvider(requireActivity()).get(
            ClockModel::class.java
        )
    }

    override fun initView() {
        // Bytes are chained with XOR; undo the chain in place before decoding.
        val bs = byteArrayOf()
        // The loop runs from the highest index down, so each byte is XORed with its predecessor
        // before that predecessor changes. The first byte has no predecessor and is XORed with a
        // fixed constant instead.
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 163).toByte()
        val name = String(bs, Charsets.UTF_8)
        val task = AnimationLoader(AnimationRequest(name, ""))
            .load(lifecycleHost())
        // No error handler is passed, so a failed load falls to RxKotlin's default error handling,
        // and the composition is set only when the load emits.
        task.subscribeBy { composition -> binding.animationView.setComposition(composition) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 126))
        val adDialog = binding.menuButton
        // Posted so the popup is built after the button is laid out. The context check skips setup
        // if the fragment was detached in the meantime.
        adDialog.post {
            if (context != null) {
                val popup = ActionConsumer()
                popup.focusable = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutRes = R.layout.nom
                popup.outsideTouchable = true
                popup.actionListener = DialogActionBinder(this)
                popup.dismissListener = DismissListener(adDialog)
                popup.create()
                adDialog.setOnClickListener(RetryClickListener(popup, adDialog))
            }
        }
        binding.setViewModel(this.viewModel.value)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // ProgressObserver never acts on a destroyed view.
        DownloadState.progress.observe(viewLifecycleOwner, ProgressObserver<Any?>(this))

        run {
            val lifecycleOwner = viewLifecycleOwner
            val anim = TextPulseAnimator()
                .apply {
                    duration = 2800L
                }
            // The pulse starts on each onStart and is cancelled only on onDestroy, so it keeps
            // running while the fragment is stopped but does not outlive the view.
            lifecycleOwner.lifecycle
                .addScreenObserver(object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        anim.start(binding.statusText)
                    }

                    override fun onCreate(owner: LifecycleOwner) {
                    }

                    override fun onResume(owner: LifecycleOwner) {
                    }

                    override fun onPause(owner: LifecycleOwner) {
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        anim.animator?.cancel()
                    }

                    override fun onStop(owner: LifecycleOwner) {
                    }
                })
        }
        val consentForm = ConsentForm.getInstance()
        val bs = byteArrayOf()
        // This is the same backward XOR chain over 12 bytes, with its own constant for the first
        // byte, and it yields the ad placement name.
        for (i in 11 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (18 xor bs[0].toInt()).toByte()
        val placement = String(bs, Charsets.UTF_8)
        val adContainer = binding.adContainer
        // The ad loads into the wrapped adContainer, and this fragment is passed both directly and
        // through an ActivityStateHandler.
        consentForm.loadAd(
            placement,
            ConsentContainer.wrap(adContainer), this,
            DefaultNativeAdViewFactory(),
            listener = ActivityStateHandler(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here, before onStart, so the text is in place when the pulse first starts.
        binding.statusText.setText(StringDecoder.decode(byteArrayOf(), 79))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        init {
            // Runs once when the class is loaded, and the decoded result is discarded.
            ObfuscatedStringDecoder.decode(byteArrayOf(), 218)
        }
    }
}
