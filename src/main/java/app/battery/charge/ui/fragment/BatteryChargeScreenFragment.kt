/*
 * Shows a charge-screen clock: it fills a text view and starts one-off setup once the view exists.
 * The clock data comes from a ClockModel shared with the activity, which is bound to the layout
 * and refreshed in a coroutine. Setup opens a dialog after layout and lets the image toggle it. It
 * pulses the text while the view is started, adds a child fragment and observes reward config. It
 * also logs an event and runs an Rx chain that ends on the main thread.
 */
package app.battery.charge.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.battery.charge.databinding.FragmentBatteryChargeScreenBinding
import app.feature.ui.main.module.battery.fragment.action.ActionConsumer as DialogBuilder
import app.battery.charge.ui.stats.SceneStats
import app.ui.clock.ClockModel
import app.common.core.observeLifecycle
import app.common.core.reward.config.ItemMapper
import app.common.core.reward.config.ResultConsumer
import app.common.core.reward.config.ResultMapper
import app.common.core.reward.config.SourceMapper
import app.common.core.reward.config.StepRewardConfig
import app.common.ui.base.BaseBindingFragment
import app.fragment2.FragmentLoader
import androidx.lifecycle.DefaultLifecycleObserver
import app.strings.StringDecoder
import app.widget.anim.AnimationHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

class BatteryChargeScreenFragment : BaseBindingFragment<FragmentBatteryChargeScreenBinding>() {
    /**
     * Scoped to the activity, so every fragment in that activity gets the same ClockModel. It is
     * lazy, so requireActivity runs only on first use, after attach.
     */
    private val viewModel: ClockModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Posting waits until the image view has gone through the message queue. The context check
        // covers a fragment detached before the runnable runs, where requireContext would throw.
        binding.imageView.post {
            if (context == null) {
                return@post
            }

            // All options are set on the builder before show(). The same instance goes to
            // ToggleClickListener, so taps on the image act on this dialog.
            val dialogBuilder = DialogBuilder().apply {
                this.context = requireContext()
                cancelable = false
                layoutId = R.layout.l8h
                viewHolder = ButtonReenabler(binding.imageView)
                listener = DialogButtonBinder(this@BatteryChargeScreenFragment)
                title = null
                dismissOnTouch = true
            }

            dialogBuilder.show()

            binding.imageView.setOnClickListener(
                ToggleClickListener(dialogBuilder, binding.imageView)
            )
        }

        // Lets data-binding expressions in the layout read straight from the shared ClockModel.
        binding.viewModel = viewModel

        // The coroutine is tied to the fragment's lifecycle, so refreshTime is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            viewModel.refreshTime()
        }

        // Undo the XOR chaining of the encoded bytes
        val eventBytes = byteArrayOf()
        for (index in 26 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 1).toByte()
        SceneStats.tracker().logEvent(String(eventBytes, Charsets.UTF_8))

        // The pulse lasts 2800 ms. It is started in the observer below and cancelled there through
        // the nullable animator.
        val animationHelper = AnimationHelper().apply {
            duration = 2800L
        }

        // The observer is tied to the view's lifecycle. onStart fires each time the view becomes
        // visible again, so the animation restarts on every return.
        observeLifecycle(viewLifecycleOwner.lifecycle, object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                animationHelper.start(binding.textView)
            }

            override fun onPause(owner: LifecycleOwner) {}

            override fun onResume(owner: LifecycleOwner) {}

            override fun onDestroy(owner: LifecycleOwner) {
                animationHelper.animator?.cancel()
            }

            override fun onStop(owner: LifecycleOwner) {}

            override fun onCreate(owner: LifecycleOwner) {}
        })

        // If createFragment returns null, nothing is added. Otherwise the child goes into
        // R.id.container under a decoded tag.
        FragmentLoader.instance.createFragment(0, StringDecoder.decode(byteArrayOf(), 191))?.let {
            childFragmentManager.commit {
                add(R.id.container, it, StringDecoder.decode(byteArrayOf(), 0))
            }
        }

        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed,
        // not just the fragment.
        StepRewardConfig.liveData.observe(
            viewLifecycleOwner,
            WeatherIconObserver(this@BatteryChargeScreenFragment)
        )

        // Emits the single value 1 and expands it through SourceMapper on the io scheduler.
        val source = Flowable.just(1)
            .flatMap(SourceMapper)
            .subscribeOn(Schedulers.io())

        // The Flowable becomes an Observable and is expanded by ItemMapper, then mapped by
        // ResultMapper. That work stays on io, and ResultConsumer receives each result on the main
        // thread.
        source.toObservable()
            .flatMap(ItemMapper)
            .map(ResultMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so this text is set before the setup above
        // starts.
        binding.textView.setText(oOoOoO0O.decode(byteArrayOf(), 174))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBatteryChargeScreenBinding {
        // Passing false leaves attaching the view to the container up to the fragment framework.
        return FragmentBatteryChargeScreenBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        init {
            // Undo the XOR chaining of the encoded bytes
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (69 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
