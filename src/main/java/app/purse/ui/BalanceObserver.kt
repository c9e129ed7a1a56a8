/*
 * Writes an observed integer balance into the purse fragment's detail binding: the raw value
 * always, plus, above a threshold, that value divided by 10000 and shown with two decimals.
 */
package app.purse.ui

import app.strings.StringDecoder
import app.ui.databinding.detail.BaseDetailBinding
import app.ui.feedback.TextFormatter
import com.mc.cpyr.running.module_purse.view.PurseFragment
import androidx.lifecycle.Observer

internal class BalanceObserver<T>(val fragment: PurseFragment) :
    Observer<Int> {

    override fun onChanged(t: Int) {
        val binding = fragment.binding as BaseDetailBinding
        binding.contentBinding.balanceText.text = t.toString()

        // For example, t=200 gives 0.002 and shows 0.02, while t=50 gives 0.0005 and takes the
        // fallback text.
        if (t / 100000f > 0.001) {
            val f = t / 10000f
            val s = TextFormatter.formatFloat(f, 2)
            binding.contentBinding.amountText.text = "$s"
        } else {
            binding.contentBinding.amountText.text =
                StringDecoder.decode(byteArrayOf(), 184)
        }
    }
}
