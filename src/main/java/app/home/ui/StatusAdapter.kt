/*
 * Binds ListItemData rows to the item layout through data binding, choosing the status icon from
 * checked and filling the money and coin text from info. createBaseViewHolder supplies the binding
 * holder that convert then casts to.
 */
package app.home.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R
import app.home.model.ListItemData
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.databinding.ItemBinding

class StatusAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.n02) {

    init {
        // Clicks on this child view reach any child click listener set on the adapter.
        addChildClickViewIds(R.id.u06)
    }

    override fun createBaseViewHolder(view: android.view.View): BaseViewHolder = BaseDataBindingHolder<ItemBinding>(view)

    override fun convert(holder: BaseViewHolder, dataItem: Any) {
        val binding = holder as BaseDataBindingHolder<*>
        // Any other item type throws ClassCastException. Coins are divided by 10000 as integers:
        // "250000" gives 25, "19999" gives 1, and null or non-numeric gives 0.
        val item = dataItem as ListItemData

        if (item.checked) {
            (binding.dataBinding as ItemBinding?)?.statusIcon?.setImageResource(R.drawable.jg0)
        } else {
            (binding.dataBinding as ItemBinding?)?.statusIcon?.setImageResource(R.drawable.htf)
        }

        (binding.dataBinding as ItemBinding?)?.moneyText?.text = item.info?.money ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 84)
        (binding.dataBinding as ItemBinding?)?.coinsText?.text = "${StringDecoder.decode(byteArrayOf(), 79)}${(item.info?.coins?.toIntOrNull() ?: 0) / 10000}${StringDecoder.decode(byteArrayOf(), 211)}"
    }
}
