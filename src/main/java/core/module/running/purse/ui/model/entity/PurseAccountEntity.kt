package core.module.running.purse.ui.model.entity

import androidx.annotation.DrawableRes

/** One account of the wallet page's grids: its name, the line under it and its icon. */
data class PurseAccountEntity(
    val accountName: String,
    val accountPlaced: String,
    @DrawableRes val accountIcon: Int
)
