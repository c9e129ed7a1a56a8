package app.chat.home

import android.view.View
import android.widget.ImageView
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.common.ui.ext.AdManager
import app.wallet.state.ChatMessageItem
import app.wallet.state.ChatTextItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.android.util.helper.AndroidUtils
import net.qgandroidvmk.dchctsapple.R

class HomeCardAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(),
    com.chad.library.adapter.base.module.LoadMoreModule {

    init {
        addItemType(R.layout.kfi, R.layout.kfi)
        addItemType(R.layout.q1o, R.layout.q1o)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            R.layout.kfi -> {
                item as ChatTextItem
                AdManager.loadImage(
                    holder.getView<ImageView>(R.id.goz),
                    item.title,
                    cornerRadius = AndroidUtils.dpToPx(AppComponentProvider.baseAppComponent.appContext(), 3),
                    fallbackRes = item.backgroundRes,
                )
                holder.setText(R.id.dtm, item.subtitle)
                holder.setText(R.id.g8p, item.caption)
            }

            R.layout.q1o -> {
                item as ChatMessageItem
                AdManager.loadImage(
                    holder.getView<ImageView>(R.id.goz),
                    item.title,
                    cornerRadius = AndroidUtils.dpToPx(AppComponentProvider.baseAppComponent.appContext(), 3),
                    fallbackRes = item.backgroundRes,
                )
                holder.setText(R.id.dtm, item.body)
                holder.getView<View>(R.id.giz).setBackgroundResource(
                    if (item.selected.get()) {
                        item.iconRes
                    } else {
                        item.placeholderRes
                    }
                )
                holder.setText(R.id.bc_, item.subtitle)
                holder.getView<View>(R.id.xxz).setBackgroundResource(
                    if (item.selected.get()) {
                        item.errorRes
                    } else {
                        item.emptyRes
                    }
                )
            }

            else -> {
            }
        }
    }
}
