package app.download.events

import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.lifecycle.StartupOnce
import java.util.concurrent.CopyOnWriteArrayList

object ComponentHolder {
    init {
        // Undo the XOR chaining of the bytes; the decoded strings are not kept
        val first = byteArrayOf()
        for (i in first.size - 1 downTo 1) {
            first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
        }
        first[0] = (231 xor first[0].toInt()).toByte()
        String(first, Charsets.UTF_8)
        val second = byteArrayOf()
        for (i in second.size - 1 downTo 1) {
            second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
        }
        second[0] = (76 xor second[0].toInt()).toByte()
        String(second, Charsets.UTF_8)
    }

    @JvmField
    val provider = lazy {
        StartupOnce(AppComponentProvider.baseAppComponent.provideApplication())
    }
    @JvmField
    val listeners = CopyOnWriteArrayList<Any>()
    @JvmField
    var initialized = true
}
