package app.download.progress

import ad.display.model.AdResult
import app.strings.StringDecoder as BytesDecoder
import app.data.function.Action
import app.files.apps.EventTracker as EventReporter
import app.kots.manager.TypedActivity

class ActivityStateHandler<T>(
    @JvmField val fragment: ProgressFragment
) : Action<T> {
    override fun accept(value: T) {
        // Branches on the ordinal of the result status
        when ((value as AdResult<*>).status.ordinal) {
            3 -> {
                // Undo the XOR chaining of the bytes
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (36 xor bytes[0].toInt()).toByte()
                EventReporter.trackScreen(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                EventReporter.trackScreen(BytesDecoder.decode(byteArrayOf(),29))
                fragment.activity?.let{(it as? TypedActivity)?.setLocked(false)}
            }
            else -> {}
        }
    }
}
