/*
 * Fills each row of layout xfy from one exercise item: its picture, title and subtitle, with done
 * items shown as selected.
 */
package app.movement.ui

import android.view.View
import app.binding.layout.NewMovementItemHomeBinding
import app.movement.model.MovementDB
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import net.qgandroidvmk.dchctsapple.R

/** The day's exercises of the flagged skin's exercise page (layout xfy): picture, title, subtitle; a done one is shown selected. */
class MovementItemAdapter :
    BaseQuickAdapter<MovementDB.MovementHistory.MovementItem, BaseDataBindingHolder<NewMovementItemHomeBinding>>(R.layout.xfy) {

    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<NewMovementItemHomeBinding> {
        // The binding made here is not kept; convert reads the holder's own dataBinding and does
        // nothing when that is null.
        NewMovementItemHomeBinding(null, view)
        return BaseDataBindingHolder(view)
    }

    override fun convert(holder: BaseDataBindingHolder<NewMovementItemHomeBinding>, item: MovementDB.MovementHistory.MovementItem) {
        holder.dataBinding?.run {
            image.setImageResource(item.imgIds)
            title.text = item.title
            subtitle.text = item.subTitle
            // Set on every bind, not only for done items, so a reused row that last showed a done
            // item is cleared for an undone one.
            root.isSelected = item.isDone
        }
    }
}
