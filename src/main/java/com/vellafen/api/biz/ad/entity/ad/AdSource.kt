package com.vellafen.api.biz.ad.entity.ad

/** Ad network an ad came from. */
enum class AdSource {
    UNKNOWN,
    GDT,
    MI,
    OPPO,
    VIVO,
    ADMOB,
    SIGMOB,
    TOPON,
    M_JUHE,
    BAIDU,
    IRONS,
    HEAD_LINE,
    MTG,
    KUAISHOU
}
