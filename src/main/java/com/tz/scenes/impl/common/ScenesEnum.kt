package com.tz.scenes.impl.common

/** Out-of-app scenes; [type] is the ad type a scene is requested under. */
enum class ScenesEnum(val type: String) {
    BAT("bat"),
    NEWS("news"),
    UNLOCK("unlock")
}
