/*
 * Binds each withdraw option row to a single-image data-binding layout and sets the image by the
 * item's ToggleState. Enabled rows get one drawable and an enabled image. All other rows get a
 * second drawable and a disabled image. Clicks on the registered child id go to the adapter's
 * child-click listener, such as WithdrawItemClickListener.
 */
package app.ui.withdraw

import android.view.View
import androidx.databinding.ViewDataBinding
import app.common.ui.widget.core.databinding.SingleImageBaseBinding
import app.ui.feedback.BaseValue
import app.ui.feedback.DefaultInstance
import app.ui.feedback.ValueHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R

class WithdrawOptionAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.lq4) {
    init {
        // Registering this id is what makes the adapter call onItemChildClick for that child view.
        addChildClickViewIds(R.id.rn4)
    }

    /**
     * Data-binding holders are needed because convert casts every holder to BaseDataBindingHolder.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)

    override fun convert(baseViewHolder: BaseViewHolder, any: Any?) {
        val holder: BaseDataBindingHolder<*> = baseViewHolder as BaseDataBindingHolder<*>
        // Every item must be a ToggleState; a null item or one of another type makes this cast
        // throw.
        val toggle = any as ToggleState
        // Enabled options show the active icon; all others fall back to the inactive, disabled icon.
        val resetDefault: BaseValue<*> = if (toggle.enabled) {
            (holder.dataBinding as SingleImageBaseBinding?)?.image?.setImageResource(R.drawable.b5j)
            (holder.dataBinding as SingleImageBaseBinding?)?.image?.isEnabled = true
            ValueHolder(Unit)
        } else {
            DefaultInstance
        }

        // A ValueHolder means the enabled branch has already styled the row, so the method returns
        // early. Rows are recycled, so each branch sets both the drawable and the enabled state to
        // avoid leftovers from an earlier item.
        when (resetDefault) {
            is ValueHolder<*> -> return
            is DefaultInstance -> {
                (holder.dataBinding as SingleImageBaseBinding?)?.image?.setImageResource(R.drawable.vy2)
                (holder.dataBinding as SingleImageBaseBinding?)?.image?.isEnabled = false
            }
        }
    }
}
