package com.mc.cpyr.rgp.model.data

/** Scene an award is requested for; its name is sent with the request. */
@Suppress("EnumEntryName")
enum class AwardScene {
    new_,
    common,
    newredpack,
    videowelfare
}
