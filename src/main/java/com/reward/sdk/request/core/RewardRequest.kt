package com.reward.sdk.request.core

/** A rewarded video to show: the ad slot [slotId] and the [scene] it is shown for. */
class RewardRequest(val slotId: String, val scene: String)
