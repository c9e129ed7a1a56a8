/*
 * Logs each ad result, then acts on it for the ad dialog. If the host activity is finishing or
 * destroyed, the dialog is only dismissed. Otherwise the result first goes to the dialog's
 * onResult callback, and its status ordinal then decides whether to reveal the close button,
 * unlock the host activity or close the dialog.
 */
package app.ad.launch

import android.app.Activity
import android.view.View
import ad.display.model.AdResult
import ad.state.AdRequest
import app.data.function.Action
import app.crash.LogUtil
import app.kots.manager.TypedActivity
import app.strings.StringDecoder
import app.strings.StringDecoder as ByteStrings

class DialogActionConsumer(
    val dialog: AdDialog,
) : Action<AdResult<AdRequest>?> {

    override fun accept(value: AdResult<AdRequest>?) {
        val result = value as AdResult<AdRequest>
        val tag = StringDecoder.decode(byteArrayOf(), 71)
        val builder = StringBuilder()
        // 日志前缀的内联解码
        val bytes = byteArrayOf()
        // Walks backward so each byte is XORed with its predecessor before that predecessor is
        // itself changed; the first byte is then combined with a fixed value.
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        if (bytes.isNotEmpty()) bytes[0] = (187 xor bytes[0].toInt()).toByte()
        LogUtil.info(
            tag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(ByteStrings.decode(byteArrayOf(), 144)).append(result)
                .toString()
        )
        // 宿主页面已结束时直接关闭弹窗
        var activity: Activity? = dialog.activity
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            dialog.dismissAllowingStateLoss()
        } else {
            dialog.onResult?.accept(result)
            when (result.status.ordinal) {
                3 -> {
                    // 隐藏占位视图并启用关闭按钮
                    dialog.binding.placeholderView.visibility = View.GONE
                    dialog.args.showError = true
                    // Because showError is set first, the first tap on the close button already
                    // closes the dialog.
                    dialog.binding.closeButton.setOnClickListener(CancelClickListener(dialog))
                }
                4 ->
                    (activity as? TypedActivity)?.setLocked(false)

                6, 7 -> {
                    // Cleared before dismissing, so later results passed here are not forwarded.
                    dialog.onResult = null
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
