package com.cc.bb.base.b.entity

import net.qgandroidvmk.dchctsapple.R

/** The vest home's circle tasks, each shown as its [title] on its [colour]. */
enum class CircleItemType(val title: Int, val colour: Int) {
    REWARD_GOLD(R.string.vest_circle_reward_gold, R.color.vest_circle_reward_gold),
    CHECK_IN(R.string.vest_circle_check_in, R.color.vest_circle_check_in),
    PACK(R.string.vest_circle_pack, R.color.vest_circle_pack),
    SIGN(R.string.vest_circle_sign, R.color.vest_circle_sign)
}
