package com.mc.cpyr.running.common.bank

/**
 * Kind of coin reward; [value] is the key the reward is stored and requested under.
 * The first 24 follow AnswerConfig.setBalance; STEP1..STEP3 and NEW_USER are the same kinds under other names.
 */
enum class GoldType(val value: String) {
    NEW("new"),
    AMOUNT_DAY("amount_day"),
    BONUS("bonus"),
    BUBBLE("bubble"),
    STEP_REWARD("step_reward"),
    TURNTABLE("turntable"),
    TURNTABLE_EXTRA("turntable_extra"),
    GGL("ggl"),
    ANSWER("answer"),
    WALLPAPER("wallpaper"),
    EXTRA_BAG("extra_bag"),
    OPEN_PACK("open_pack"),
    LUCKY_STAR("lucky_star"),
    NEWS("news"),
    VIDEO("video"),
    LOGIN_DAILY("login_daily"),
    GOLDEN_EGG("golden_egg"),
    CHAT("chat"),
    DAILY("daily"),
    WATCH("watch"),
    WATCH_VALUE("watch_value"),
    STEP_1("step_1"),
    STEP_2("step_2"),
    STEP_3("step_3"),
    WELFARE("welfare");

    companion object {
        // Other names the callers use for the same kinds.
        @JvmField val STEP1 = STEP_1
        @JvmField val STEP2 = STEP_2
        @JvmField val STEP3 = STEP_3
        @JvmField val NEW_USER = NEW
    }
}
