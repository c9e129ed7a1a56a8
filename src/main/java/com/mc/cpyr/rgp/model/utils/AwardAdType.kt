package com.mc.cpyr.rgp.model.utils

/** Kind of ad that pays an award. */
enum class AwardAdType {
    VIDEO,
}
