package app.download.progress

import android.widget.ImageView
import android.widget.PopupWindow
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as BytesDecoder

class DismissListener(@JvmField val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tag = BytesDecoder.decode(byteArrayOf(),253)
        // Undo the XOR chaining of the bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (39 xor bytes[0].toInt()).toByte()
        EventBuilder.log(tag, String(bytes, Charsets.UTF_8))
        imageView.postDelayed(
            { imageView.isEnabled = true },
            200)
    }
}
