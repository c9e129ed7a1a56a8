package com.mc.cpyr.module_lottery.mvvm.bean

/**
 * The lottery's state for a day: [totalCount] draws a day, [remainCount] left, whether draws run
 * automatically, the draw [tasks] and when it was last stored ([lastPlayTime], ms).
 */
class LotteryInfo(
    var totalCount: Int = 30,
    var remainCount: Int = 30,
    var autoLottery: Boolean = false,
    var tasks: List<Task> = mutableListOf(),
    var lastPlayTime: Long = 0L
) {
    /** A task: [progress] draws of [target]; [finished] once reached, [available] until its reward is claimed. */
    class Task(
        var target: Int = 0,
        var progress: Int = 0,
        var finished: Boolean = false,
        var available: Boolean = true
    )
}
