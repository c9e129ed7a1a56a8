package com.mc.cpyr.lib_common.dialog

/** Kind of award a game round grants. */
enum class GameAwardType {
    GOLD,
    GIFTBAG,
    REDPACKET
}
