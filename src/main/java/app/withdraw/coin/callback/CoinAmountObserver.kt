/*
 * Shows the coin amount and a second, scaled value on the fragment's welfare card.
 */
package app.withdraw.coin.callback

import app.ui.feedback.TextFormatter
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment
import androidx.lifecycle.Observer
import app.strings.StringDecoder

class CoinAmountObserver<T>(
    val fragment: WithDrawCoinFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val amount = value as Int
        fragment.binding.welfare.amountText.text = amount.toString()
        // amount / 100000 > 0.001 holds only above 100: 150 gives 0.0015 and shows 150 / 10000 =
        // 0.015, while 100 or less shows fixed text.
        if (amount / 100000f > 0.001) {
            fragment.binding.welfare.secondText.text =
                "${TextFormatter.formatFloat(amount / 10000f, 2)}"
        } else {
            fragment.binding.welfare.secondText.text = StringDecoder.decode(byteArrayOf(), 91)
        }
    }
}
