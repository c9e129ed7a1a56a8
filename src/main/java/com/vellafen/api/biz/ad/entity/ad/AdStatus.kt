package com.vellafen.api.biz.ad.entity.ad

/**
 * Status of a shown ad as reported to the app's screens.
 * Callers branch on the ordinal: 3 shown, 4 closed, 5 played to the end, 6 rewarded, 7 error.
 */
enum class AdStatus {
    NORMAL,
    CLICK,
    LOAD_SUCCESS,
    SHOW_SUCCESS,
    CLOSE,
    PLAY_END,
    REWARDED,
    ERROR,
    LOAD_END,
    REWARD,
    SKIPPED,
    REWARD_AWARDED,
    REWARD_CLOSED_WITHOUT_AWARDED,
    REWARD_ERROR,
    onReward,
    onError
}
