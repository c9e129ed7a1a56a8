package com.cc.bb.base.b

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/*
 * The reward steps the vest home hands to its reward adapter (after a rewarded video) and to its
 * task scheduler (on resume, after a balance change). Their callers give them only the ad-status
 * callback, or the component and the gold value; what each awards is not in the tree, so they do nothing.
 */

class AdClickRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() {}
}

class OpenBoxRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() {}
}

class PackRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() {}
}

class SignRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() {}
}

class SuspenseRewardCallback(val status: (AdStatus) -> Unit) : Runnable {
    override fun run() {}
}

class LoginDailyCallback(val component: VestComponent) : Runnable {
    override fun run() {}
}

class StepCountCallback(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() {}
}

class StepSensorCallback(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() {}
}

class ReportCallback(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() {}
}

class HomeAdCallback(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() {}
}

class StepRewardConfig(val component: VestComponent, val gold: Int) : Runnable {
    override fun run() {}
}
