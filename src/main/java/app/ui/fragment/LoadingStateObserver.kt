/*
 * When a Slot arrives whose payload is true, sets the title text to three decoded parts joined in
 * order. A false or null payload leaves the title as it was.
 */
package app.ui.fragment

import androidx.lifecycle.Observer
import app.data.function.Slot
import app.ui.main.databinding.GunBinding
import app.strings.StringDecoder

class LoadingStateObserver<T>(private val fragment: PageListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The casts assume the observed LiveData carries Slot values with a Boolean payload; any
        // other type throws ClassCastException.
        if (((value as Slot<*>).payload as Boolean?) == true) {
            val titleView = (fragment.requireBinding() as GunBinding).titleText

            // Reverse the chained XOR, from the last byte back to the first
            val prefixBytes = byteArrayOf()
            for (index in 23 downTo 1) {
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
            }
            // The first byte has no neighbour before it, so it is XORed with a fixed key instead.
            prefixBytes[0] = (prefixBytes[0].toInt() xor 152).toByte()
            // The prefix is rebuilt the same way as in PageListFragment.initView, so both titles
            // begin with the same text.
            val builder = StringBuilder().append(String(prefixBytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 64))

            // Reverse the chained XOR, from the last byte back to the first
            val suffixBytes = byteArrayOf()
            for (index in 29 downTo 1) {
                suffixBytes[index] = (suffixBytes[index].toInt() xor suffixBytes[index - 1].toInt()).toByte()
            }
            suffixBytes[0] = (suffixBytes[0].toInt() xor 62).toByte()
            titleView.text = builder.append(String(suffixBytes, Charsets.UTF_8)).toString()
        }
    }
}
