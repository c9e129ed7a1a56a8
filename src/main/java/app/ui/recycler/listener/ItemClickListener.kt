package app.ui.recycler.listener

import android.view.View
import app.list.adapter.FingerAdapter

interface ItemClickListener {
    /**
     * 接口实现的点击方法
     *
     * @param view     具体触发的View
     * @param position 点击position的坐标
     */
    fun onItemClick(adapter: FingerAdapter, view: View, position: Int)
}
