/*
 * Binds a chat list that mixes two row kinds, text items and message items, each with its own
 * layout, and lets older rows be fetched by pulling past the top. The layout resource id serves
 * both as the view type and as the value each item's getId returns, which is how convert picks its
 * binding branch. Assigning items replaces the whole list through setList, while State forwards
 * its flag and callback to the library's up-fetch module.
 */
package app.chat.home

import android.view.View
import android.widget.ImageView
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.common.ui.ext.AdManager
import app.wallet.state.ChatMessageItem
import app.wallet.state.ChatTextItem
import app.cache.identity.Identifiable
import app.cache.sparse.NullableRecordAdapter
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.android.util.helper.AndroidUtils
import net.qgandroidvmk.dchctsapple.R

class HomeCardAdapter : NullableRecordAdapter(),
    com.chad.library.adapter.base.module.LoadMoreModule, UpFetchModule {

    /** The rows of the list: messages, oldest first. */
    var items: MutableList<Any?>
        get() = data
        set(value) {
            setList(value)
        }

    /** Loading of older messages above the first row: [State.hasMore] turns it on, [State.listener] loads them. */
    val state = State()

    /**
     * Holds no flag of its own: hasMore reads and writes the module's enable flag directly, and
     * listener keeps a copy only so that it can be read back.
     */
    inner class State {
        var hasMore: Boolean
            get() = upFetchModule.isUpFetchEnable
            set(value) {
                upFetchModule.isUpFetchEnable = value
            }

        var listener: OnUpFetchListener? = null
            set(value) {
                field = value
                upFetchModule.setOnUpFetchListener(value)
            }
    }

    init {
        // The view type and the layout are the same resource id, so an item whose getId returns
        // R.layout.kfi is inflated with that layout.
        addItemType(R.layout.kfi, R.layout.kfi)
        addItemType(R.layout.q1o, R.layout.q1o)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Every item must implement Identifiable, or this cast throws; an id that matches no
        // branch leaves the row unbound.
        when ((item as Identifiable).getId()) {
            R.layout.kfi -> {
                item as ChatTextItem
                // Both branches pass item.title to the image view, along with a 3 dp corner radius
                // converted to pixels and backgroundRes as the fallback.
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
                // The selection flag picks both backgrounds: when it is set, giz gets iconRes and
                // xxz gets alternateIconRes; when it is clear, they get placeholderRes and
                // emptyRes.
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
                        item.alternateIconRes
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
