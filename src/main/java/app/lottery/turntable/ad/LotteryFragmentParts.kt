package app.lottery.turntable.ad

import app.animation.tween.AnimationState
import app.config.loader.RewardInfo
import com.kits.core.base.util.log.EventBuilder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** The page's log, as the turntable's helpers reach it: tagged with the page's name, like the page's own. */
fun LotteryFragment.Companion.logger(owner: LotteryFragment): EventBuilder.Logger =
    EventBuilder.tag(LotteryFragment::class.java.simpleName)

/** The slot the dial starts on (the page's own `defaultIndex`). */
val LotteryFragment.Companion.defaultIndex: Int
    get() = 0

/** Whether the tween has just started. */
val AnimationState.isStart: Boolean
    get() = isStart()

/** Whether the tween has just ended. */
val AnimationState.isEnd: Boolean
    get() = isEnd()

/** The limits are parsed afresh from the config at each `getLimits`: there is nothing held to renew. */
fun RewardInfo.refresh() = Unit
