/*
 * Fills each row with a WithdrawRecord's date, amount and description, then colors the description
 * by comparing it against three decoded strings. convert sets all the text first and then hands
 * the coloring to dumpSwitcher.
 */
package app.home.ui

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R
import app.reward.config.WithdrawResponse
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class TitleAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.kp8) {

    override fun convert(holder: BaseViewHolder, dataItem: Any) {
        // Any item that is not a WithdrawRecord throws ClassCastException.
        val info = dataItem as WithdrawResponse.WithdrawRecord

        holder.setText(R.id.nl_, info.date)
        holder.setText(R.id.y9e, info.amount)

        val descriptionView = holder.getView<TextView>(R.id.xvn)
        descriptionView.text = info.description

        dumpSwitcher(descriptionView, info)

    }

    // Colors the description only for the known values; any other value keeps the current color.
    private fun dumpSwitcher(descriptionView: TextView, info: WithdrawResponse.WithdrawRecord) {
        // Branches are tested in order with string equality, so the first match wins; a null
        // description matches none of them.
        val color = when (info.description) {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 183) -> {
                // Color.parseColor throws IllegalArgumentException if the decoded text is not a
                // color string it accepts.
                Color.parseColor(ObfuscatedStringDecoder.decode(byteArrayOf(), 59))
            }

            StringDecoder.decode(byteArrayOf(), 118) -> {
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 205))
            }

            ObfuscatedStringDecoder.decode(byteArrayOf(), 99) -> {
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 39))
            }

            else -> {
                return
            }
        }
        descriptionView.setTextColor(color)
    }

}
