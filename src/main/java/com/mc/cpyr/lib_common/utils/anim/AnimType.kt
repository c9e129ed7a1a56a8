package com.mc.cpyr.lib_common.utils.anim

/** Kind of animation a controller plays: ROTATION, SCALE, TRANSLATE or ALPHA, in this order. */
enum class AnimType {
    ROTATION,
    SCALE,
    TRANSLATE,
    ALPHA
}
