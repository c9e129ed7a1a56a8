/*
 * Shows a full-screen, transparent dialog that counts down, shows a message, and then closes
 * itself. createBinding inflates and stores the binding, and onActivityCreated then starts a
 * per-second timer whose ticks write to that binding, so the binding must exist before the first
 * tick arrives. Once the ticks run past the message, the dialog sets its result code and dismisses
 * itself.
 */
package app.sleep.dialog

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.common.core.ui.BaseDialogFragment
import app.core.main.feature.sleep.databinding.ExtraBagConfig
import app.prefs2.TimerController
import java.util.concurrent.TimeUnit
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

class SleepCountdownDialog : BaseDialogFragment() {

    private lateinit var binding: ExtraBagConfig

    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        binding = DataBindingUtil.inflate(inflater, R.layout.rbi, container, false)
        return binding
    }

    override fun setupDialog() { }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The timer works on the io scheduler, but its ticks are observed on the main thread
        // because each one writes to a view. For ticks 0, 1 and 2 the text is 5 - it - 2, so they
        // show 3, 2 and 1.
        TimerController(this)
            .countdown(TimeUnit.SECONDS, 5)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy {
                // Ticks 0..2 show the remaining count, tick 3 shows a message, later ticks close the dialog.
                if (it !in 0..2) {
                    if (it == 3L) {
                        // The text is enlarged to 18dp only for the message tick. The count ticks
                        // keep the size set in the layout.
                        binding.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        binding.countdownText.text = oOoOoO0O.decode(byteArrayOf(), 225)
                    }
                    else {
                        setResultCode(-1)
                        // dismissAllowingStateLoss lets the dialog close even after the host's
                        // state has been saved, where a plain dismiss would throw.
                        dismissAllowingStateLoss()
                    }

                }
                else binding.countdownText.text = (5 - it - 2).toString()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        init {
            oO0oo0OO.decode(byteArrayOf(), 113)
        }
    }

}
