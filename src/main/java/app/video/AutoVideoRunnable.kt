package app.video

import ad.status.callback.AdLoader
import app.base.lib.arch.ui.support.DelayTask as DelayedTask
import app.main.MainActivity

/**
 * AutoVideoRunnable — 自动视频调度任务 [Runnable]。
 *
 * 每隔 15 秒检查一次用户活跃状态，若超过 15 秒未活跃则触发视频广告展示，
 * 并重新调度自身实现循环。
 *
 * @param activity 主页面引用，用于获取暂停状态、最后活跃时间和 FragmentManager
 */
class AutoVideoRunnable(private val activity: MainActivity) : Runnable {

    override fun run() {
        if (!activity.isPaused) {
            val now = System.currentTimeMillis()
            if (now - activity.lastActiveTime > 15000) {
                AdLoader.showRewardVideo("auto_video", activity.supportFragmentManager, AdShowCallback)
            }
        }
        DelayedTask(activity).schedule(15000L, AutoVideoRunnable(activity))
    }
}
