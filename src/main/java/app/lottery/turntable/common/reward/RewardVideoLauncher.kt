package app.lottery.turntable.common.reward

import ad.status.callback.AdLoader

/** The turntable's way to the app's rewarded video: [AdLoader], whose `showRewardVideo` it calls. */
object RewardVideoLauncher {
    val instance: AdLoader get() = AdLoader
}
