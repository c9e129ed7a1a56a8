/*
 * Receives the result of a soft-keyboard request and, when the keyboard became hidden or was
 * already hidden, toggles it through the InputMethodManager obtained from
 * AppContextHolder.application, which must already be set.
 */
package app.device.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.strings.StringDecoder as oOoOoO0O

/**
 * 键盘结果接收器
 *
 * 处理键盘显示/隐藏结果的回调
 * 当键盘处于隐藏状态时，切换键盘的状态
 *
 * @param handler 用于接收回调的 Handler
 */
class KeyboardResultReceiver(handler: Handler?) : ResultReceiver(handler) {
  /**
   * 处理键盘结果
   *
   * 当键盘处于隐藏状态时，切换键盘的状态
   *
   * @param resultCode 结果码
   * @param resultData 结果数据
   */
  override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
    // 当键盘处于隐藏状态时，切换键盘的状态
    if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN ||
      resultCode == InputMethodManager.RESULT_HIDDEN
    ) {
      val imm: InputMethodManager = AppContextHolder.application
        .getSystemService(oOoOoO0O.decode(byteArrayOf(), 158))
          as InputMethodManager
      // Flags of 0 pass no extra show or hide options to the toggle.
      imm.toggleSoftInput(0, 0)
    }
  }
}
