package com.cc.bb.base.b.entity

/** The vest home's circle tasks. */
enum class CircleItemType {
    REWARD_GOLD,
    CHECK_IN,
    PACK,
    SIGN
}
