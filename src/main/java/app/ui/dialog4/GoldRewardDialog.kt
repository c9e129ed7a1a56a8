/*
 * Shows a top-aligned gold reward dialog. It reads the amount from its arguments, shows it as
 * "+amount元" with the tail enlarged, wires close and confirm buttons, loads an ad into
 * adContainer, and runs a four-tick countdown on the main thread. The countdown subscription lives
 * in countdownDisposable, which is created in onActivityCreated and disposed and cleared in
 * onDestroyView.
 */
package app.ui.dialog4

import ad.status.callback.AdLoader
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.LottieOverlay
import app.bootstrap.EventBroadcaster
import app.common.lib.core.binding.DialogBinding
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import net.qgandroidvmk.dchctsapple.R

class GoldRewardDialog : BindingDialogFragment<DialogBinding>() {
    /**
     * The LottieOverlay is built only on first access through value.
     */
    val lazyOverlay = lazy { LottieOverlay() }
    var goldNum: Float = 0F
    var countdownDisposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding {
        return DialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 109))
        binding.goldView.setTag(R.id.dbs, this)
        // Falls back to 0 both when the key is absent and when arguments is null.
        goldNum = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 10), 0F) ?: 0F
        // Float formatting keeps a decimal, so 2F shows as "+2.0元" and 1.5F as "+1.5元".
        val clickText = "+${goldNum}元"
        val builder = SpannableString(clickText)
        // Enlarge the text from the marker up to the end
        val startStr = builder.indexOf(TextDecoder.decode(byteArrayOf(), 249))
        // With dip set to true, size 20 scales with screen density. The span runs from the
        // marker's first occurrence to the end of the text.
        builder.setSpan(AbsoluteSizeSpan(20, true), startStr, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.rewardText.text = builder
        binding.closeButton.setOnClickListener(DismissClickListener(this))
        // Unlike the close button, the confirm listener sets result code -2 before dismissing.
        binding.confirmButton.setOnClickListener(DismissClickListener2(this))
        binding.confirmButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        val placement = StringDecoder.decode(byteArrayOf(), 37)

        // The ad goes into adContainer, with AdLoaderDelegate wrapping this dialog as the
        // callback.
        AdLoader.loadAd(placement, binding.adContainer, this,
                callback = AdLoaderDelegate(this))
        binding.goldView.setGoldNum(goldNum)
        // A disposed CompositeDisposable also disposes anything added later. That is why
        // onDestroyView nulls it, so a fresh one is made here when the view is rebuilt.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // Four ticks, one per second, delivered on the main thread
        countdownDisposable?.let {
            // With an initial delay of 0, tick 0 arrives at once, then 1, 2 and 3 a second apart.
            // take(4) ends the stream after about three seconds.
            val countdownObservable = Observable.interval(0, 1, TimeUnit.SECONDS).take(4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            it.add(countdownObservable.subscribeBy(onNext = CountdownUpdater2(this, 4)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any ticks still pending once the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null

    }

    override fun onStart() {
        super.onStart()
        // This runs after the base onStart, so the 0.8 dim stays and only the gravity changes to
        // the top.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun releaseViews() {
    }

    companion object {
        init {

            StringDecoder.decode(byteArrayOf(), 34)

            TextDecoder.decode(byteArrayOf(), 250)



        }
    }
}
