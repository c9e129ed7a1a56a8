/*
 * Drives the close button's countdown on a CountDownCloseView, reading and decrementing the view's
 * countDownSeconds field each tick, so that field must be set before start.
 */
package app.gold.ui

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import app.strings.StringDecoder

/**
 * 关闭按钮倒计时：计时中显示剩余秒数，结束后隐藏倒计时文字、显示关闭图标并恢复可点击。
 */
class CloseCountdownTimer(
    val view: CountDownCloseView,
    seconds: Long,
    bound: Long,
) : CountDownTimer(seconds, bound) {

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogOf(view).log(StringDecoder.decode(byteArrayOf(), 99) + millisUntilFinished)
        view.countDownText.text = (view.countDownSeconds).toString()
        // The shown value is the count before decrement, so a start of 5 displays 5, 4, 3 and so
        // on.
        view.countDownSeconds--
    }

    override fun onFinish() {
        CountDownCloseView.getLogOf(view).log(StringDecoder.decode(byteArrayOf(), 151))
        view.countDownText.visibility = View.GONE
        view.closeIcon.visibility = View.VISIBLE
        cancel()
        view.isEnabled = true
    }
}
