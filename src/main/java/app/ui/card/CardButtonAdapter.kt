/*
 * Binds ranking members into list rows and passes taps on each row's button to an outside handler.
 * The holder from createBaseViewHolder carries the row's data binding, which convert casts back to
 * reach the title, subtitle, image and button views. The button's look and label depend on whether
 * the member is the current user.
 */
package app.ui.card

import android.view.View
import androidx.databinding.ViewDataBinding
import app.cache.sparse.ItemClickHandler
import app.model.rank.RankList
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ui.binding.CardViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import net.qgandroidvmk.dchctsapple.R

class CardButtonAdapter :
    BaseQuickAdapter<RankList.RankGroup.RankMember, BaseViewHolder>(R.layout.u57) {

    /** Told of a tap on an item's button. */
    var itemClickListener: ItemClickHandler? = null

    init {
        // The button's id must be registered here, or the child-click listener below never fires
        // for it; taps on other views of the row are not reported.
        addChildClickViewIds(R.id.g7e)
        setOnItemChildClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            itemClickListener?.onItemClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
        }
    }

    /** Shows [items] in place of the list (none when null). */
    fun updateData(items: List<RankList.RankGroup.RankMember>?) = setList(items)

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        // Wrapping the view in a data-binding holder is what lets convert cast the holder and read
        // its binding.
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: RankList.RankGroup.RankMember) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding
        (binding as CardViewHolder?)?.run {
            title.text = item.name
            subtitle.text = item.avatarUrl
            image.setImageResource(item.id)
            // Members marked isMe get a solid rounded button, and all others get a left-to-right
            // gradient between two colors, each with its own label.
            if (item.isMe) {
                button.background = DrawableLoader.Builder(Shape.RECTANGLE).radius(20f).solidColor(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 225)
                ).build()
                button.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 178)
            } else {
                button.background = DrawableLoader.Builder(Shape.RECTANGLE).radius(20f).gradient(
                    DrawableLoader.GradientAngle.LEFT_RIGHT, R.color.qg8, R.color.jv5, -1
                ).build()
                button.text = ObfuscatedStringDecoder.decode(byteArrayOf(), 169)
            }

        }
    }
}
