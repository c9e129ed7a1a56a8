/*
 * Handles a tap on a movement item by marking it done once and refreshing that row, then recording
 * the completion time in the fragment's current history entry and saving the whole MovementDB
 * under "movement:db".
 */
package app.movement.ui

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import app.viewmodel.storage.local.RecordStore as CacheWriter
import app.movement.model.MovementDB
import app.ui.feedback.ToastUtils
import com.cc.bb.apacket11.movement.view.MovementFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * item点击事件
 */
class MovementItemClickListener(private val fragment: MovementFragment) :
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        //标记为完成，则不能再次完成
        val item = adapter.data[i]
        if (item is MovementDB.MovementHistory.MovementItem) {
            // An item already done only shows a warning and returns, so its completion time is
            // never overwritten.
            if (item.isDone) {
                ToastUtils.showWarningToast("")
                return
            } else {
                item.isDone = true
            }
        }
        adapter.notifyItemChanged(i)
        //获取数据列表， 找到当前item
        val bagConfig = fragment.getBagConfig()
        val index = bagConfig.currentIndex()
        // A value of -1 means there is no current history entry, so nothing is persisted.
        if (index != -1) {
            val itemIndex = index
            val movementHistory = bagConfig.db.history[itemIndex]
            // Position i indexes this history entry's items, so the adapter list is expected to
            // follow the same order.
            movementHistory.items[i].isDone = true
            movementHistory.items[i].time = System.currentTimeMillis()
            //存到本地
            val data = bagConfig.db
            val observable = CacheWriter.save("movement:db", data)
            bagConfig.addDisposable(
                observable?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ }, { })
            )
        }
    }
}
