package com.mc.cpyr.lib_common.utils

/** Game mode the reward dialogs were opened from. */
enum class Model {
    LOTTERY,
    PHRASE,
    SCRATCH
}
