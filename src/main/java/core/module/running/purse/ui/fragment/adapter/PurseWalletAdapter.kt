package core.module.running.purse.ui.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import core.module.running.purse.ui.model.entity.PurseAccountEntity
import net.qgandroidvmk.dchctsapple.R

/** The wallet page's wallet grid: each account's icon, name and the line under it. */
class PurseWalletAdapter : BaseQuickAdapter<PurseAccountEntity, BaseViewHolder>(R.layout.purse_account_item) {

    override fun convert(holder: BaseViewHolder, item: PurseAccountEntity) {
        holder.setImageResource(R.id.purse_account_icon, item.accountIcon)
        holder.setText(R.id.purse_account_name, item.accountName)
        holder.setText(R.id.purse_account_placed, item.accountPlaced)
    }
}
