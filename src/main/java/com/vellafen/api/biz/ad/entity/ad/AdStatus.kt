package com.vellafen.api.biz.ad.entity.ad

/**
 * Status of a shown ad as reported to the app's screens.
 * The first eight are what the ad layer reports (AdSession, AdLoadTask, AdLoader.StatusCallback), in the
 * order the screens' ordinal branches read them (ActionConsumer: 0 normal, 1 loaded, 2 load end,
 * 3 shown, 4 click, 5 reward, 6 close, 7 error); the rest are named by the reward callbacks.
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
    PLAY_END,
    REWARDED,
    SKIPPED,
    REWARD_AWARDED,
    REWARD_CLOSED_WITHOUT_AWARDED,
    REWARD_ERROR,
    onReward,
    onError
}
