package app.menu.state.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.qgandroidvmk.dchctsapple.R
import app.menu.state.item.MenuItem

class MenuAdapter(data: MutableList<MenuItem>) :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(
        R.layout.tya,
        data
    ) {

    init {
        addChildClickViewIds(R.id.j8b)
    }

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        val titleTv = holder.getView<AppCompatTextView>(R.id.ic6)
        val subtitleTv = holder.getView<AppCompatTextView>(R.id.n9)

        titleTv.text = item.title

        val titleIcon = ContextCompat.getDrawable(context, item.iconRes)
        titleIcon?.setBounds(0, 0, titleIcon.minimumWidth, titleIcon.minimumHeight)
        titleTv.setCompoundDrawables(titleIcon, null, null, null)

        when (item.subtitle.isNullOrEmpty()) {
            true -> {
                subtitleTv.text = ""
                val icon = ContextCompat.getDrawable(context, R.drawable.x9e)
                icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                subtitleTv.setCompoundDrawables(null, null, icon, null)
            }

            else -> {
                subtitleTv.text = item.subtitle
                subtitleTv.setCompoundDrawables(null, null, null, null)
            }
        }

    }
}
