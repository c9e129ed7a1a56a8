/*
 * Holds the movement history as a list of timestamped entries, each with exercise items whose done
 * flag and completion time change once the item is completed.
 */
package app.movement.model

import app.ad.dialog.TimedState
import java.util.ArrayList

/**
 * 运动整体数据对象
 */
data class MovementDB(
    val history: ArrayList<MovementHistory>
) : TimedState() {

    /**
     * 刷新当前数据
     */
    public override fun refresh() {
        // Only delegates to TimedState.
        super.refresh()
    }

    data class MovementHistory(
        val time: Long, //时间戳
        val items: ArrayList<MovementItem>
    ) {
        //运动的项
        data class MovementItem(
            val imgIds: Int, val title: String, val subTitle: String, var isDone: Boolean,
            var time: Long = 0 //完成时间
        )
    }
}
