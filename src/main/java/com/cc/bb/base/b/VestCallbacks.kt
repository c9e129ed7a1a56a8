package com.cc.bb.base.b

import app.config.loader.AnswerConfig as GoldRepository
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/*
 * The reward steps the vest home hands to its reward adapter (after a rewarded video) and to its
 * task scheduler (on resume). Each claims its kind of gold through the component's award call,
 * VestComponent.observeBalance: after a video the amount the reward config gives the kind
 * (findGoldConfig(type)?.limit, as the tree's other claims take it), on resume the gold figure.
 */

/**
 * The component whose listener made [status]: the ad-status callbacks are the component's own
 * anonymous and inner objects, so their enclosing instance (`this$0`), or that listener's
 * `component`, leads to it.
 */
internal fun componentOf(status: Any): VestComponent {
    var owner = status
    while (owner !is VestComponent) {
        val field = owner.javaClass.declaredFields.first { it.name == "this$0" || it.name == "component" }
        field.isAccessible = true
        owner = field.get(owner)
    }
    return owner
}

internal fun VestComponent.claim(type: GoldType, amount: Int = GoldRepository.findGoldConfig(type)?.limit ?: 0) =
    observeBalance(amount, type) {}

/** The watch-video button's reward: a video claim. */
class AdClickRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() = componentOf(status).claim(GoldType.VIDEO)
}

/** The treasure box's reward: a bonus claim (no kind names a box). */
class OpenBoxRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() = componentOf(status).claim(GoldType.BONUS)
}

/** The pack circle task's reward: the kind its guard checks, OPEN_PACK. */
class PackRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() = componentOf(status).claim(GoldType.OPEN_PACK)
}

/** The sign circle task's reward: the daily sign's kind, DAILY. */
class SignRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() = componentOf(status).claim(GoldType.DAILY)
}

/** The floating gold's reward: a bubble claim. */
class SuspenseRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() = componentOf(status).claim(GoldType.BUBBLE)
}

/** The daily login award, added on resume while its guard finds LOGIN_DAILY short. */
class LoginDailyCallback(val component: VestComponent) : Runnable {
    override fun run() = component.claim(GoldType.LOGIN_DAILY)
}

// The five steps added on resume while the new-user flag (GoldType.NEW's) is set: each claims the gold figure as NEW.

class StepCountCallback(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() = component.claim(GoldType.NEW, gold)
}

class StepSensorCallback(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() = component.claim(GoldType.NEW, gold)
}

class ReportCallback(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() = component.claim(GoldType.NEW, gold)
}

class HomeAdCallback(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() = component.claim(GoldType.NEW, gold)
}

class StepRewardConfig(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() = component.claim(GoldType.NEW, gold)
}
