package app.rpg.main.mine.module.viewmodel

import app.rpg.main.mine.module.ui.list.sign.SignItem

/** The rpg mine page's sign grid as stored: when it was saved, its cells and the sign count. */
data class CachedSignData(
    val savedTime: Long,
    val signItems: MutableList<SignItem>,
    val signCount: Int
)
