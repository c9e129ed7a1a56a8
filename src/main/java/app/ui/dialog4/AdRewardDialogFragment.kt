/*
 * Shows an ad dialog pinned to the top of the window whose close control appears only after a
 * short countdown. When the activity is created it hides the close view, starts the timer,
 * dispatches an opening event, loads an ad into the container and wires both buttons, each of
 * which dispatches its own event, sets a negative result code and dismisses. The timer lives in a
 * CompositeDisposable created there and disposed in onDestroyView.
 */
package app.ui.dialog4

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bootstrap.EventBroadcaster
import app.common.report.event.EventReporter
import app.strings.StringDecoder
import ad.status.callback.AdLoader
import app.ui.databinding.AdDialogBinding
import app.strings.StringDecoder as TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 描述: 广告弹窗
 */
class AdRewardDialogFragment : BindingDialogFragment<AdDialogBinding>() {

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 84)
    }

    private var timerDisposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val binding = binding as AdDialogBinding

        val closeView = binding.closeView
        closeView.visibility = View.GONE

        // Reused if present, so a second onActivityCreated without onDestroyView adds to the same
        // container.
        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }
        // 倒计时结束后显示关闭按钮
        val count = 4L
        // interval(0, 1s).take(4) emits ticks 0 to 3 at 0, 1, 2 and 3 seconds; tick 3 reveals the
        // close view on the main thread about three seconds in.
        timerDisposable?.add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(count)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { tick ->
                            if (tick == count - 1) {
                                (this.binding as AdDialogBinding).closeView.visibility = View.VISIBLE
                            }
                        })
        )

        val sourceCode = StringDecoder.decode(byteArrayOf(), 154);
        val param1 = TextDecoder.decode(byteArrayOf(), 56);
        val param2 = TextDecoder.decode(byteArrayOf(), 175);
        val params = mapOf(param1 to param2)

        EventBroadcaster.dispatchEvent(sourceCode, params)

        val adClass = StringDecoder.decode(byteArrayOf(), 117);
        // The callback reports an event only for the status whose ordinal is 3; other statuses are
        // ignored.
        AdLoader.loadAd(adClass, binding.adContainer, this) { status ->
            if (status.ordinal == 3) {
                val detail = StringDecoder.decode(byteArrayOf(), 164)
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 208),
                        StringDecoder.decode(byteArrayOf(), 133), detail)
            }
        }

        closeView.setOnClickListener {
            val event = TextDecoder.decode(byteArrayOf(), 130)
            val body = StringDecoder.decode(byteArrayOf(), 125)
            val result = TextDecoder.decode(byteArrayOf(), 160)

            EventBroadcaster.dispatchEvent(event, mapOf(body to result));
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            // Allowing state loss lets the dialog close even after the host state was saved, where
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        val confirmView = binding.confirmView
        confirmView.setOnClickListener {
            val event = StringDecoder.decode(byteArrayOf(), 173);
            val body = StringDecoder.decode(byteArrayOf(), 176);
            val result = StringDecoder.decode(byteArrayOf(), 207);

            EventBroadcaster.dispatchEvent(event, mapOf(body to result));
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing keeps pending ticks from touching destroyed views; nulling matters because a
        // disposed CompositeDisposable disposes anything added later, so the next
        // onActivityCreated builds a fresh one.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun onStart() {
        super.onStart()

        // By onStart the dialog window exists, so its attributes can be changed to place it at the
        // top.
        dialog?.window?.attributes?.apply {
            gravity = Gravity.TOP
        }
    }

    override fun releaseViews() {

    }
}
