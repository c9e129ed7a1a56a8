
/*
 * Keeps a DialogFragment's dialog from being dismissed, and plays a scale pulse on a view through
 * an AnimatorSetDriver bound to a lifecycle owner.
 */
package app.ui.feedback

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.animation.tween.AnimatorSetDriver
import androidx.lifecycle.LifecycleOwner
object DialogUtils {

// 配置对话框不可取消
fun configureDialog(eventSender: DialogFragment) {
    // Every call uses dialog?., so nothing is configured while the fragment has no dialog.
    eventSender.dialog?.setCancelable(false)
    eventSender.dialog?.setCanceledOnTouchOutside(false)
    // Returning true consumes the back key, so back cannot close the dialog; other keys return
    // false and pass on.
    eventSender.dialog?.setOnKeyListener { dialog, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键
            true
        } else {
            // 其他按键允许正常处理
            false
        }
    }
}

// 播放缩放动画
fun View.playZoomAnimation(params: LifecycleOwner,
                           fromValue: Float = 1.0f,
                           toValue: Float = 1.1f,
                           duration: Long = 1000) {
    // fromValue is passed twice so the scale goes out and back, e.g. 1.0, 1.1, 1.0 with the
    // defaults.
    AnimatorSetDriver(params) { }.animate(this, duration, fromValue, toValue, fromValue)
}
}
