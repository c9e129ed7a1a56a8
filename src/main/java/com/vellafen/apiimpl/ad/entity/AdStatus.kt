package com.vellafen.apiimpl.ad.entity

/**
 * Status of an ad slot inside the mediation layer.
 * AdHelper forwards ordinal 3 (load success), 5 (shown) and 8 (closed) to the SDK parameter.
 */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOAD_FAILED,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    SHOW_FAILED,
    CLICK,
    CLOSE,
    REWARD,
    ERROR
}
