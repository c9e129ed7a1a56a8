package app.rpg.main.mine.module.ui.list.sign

/** One cell of the rpg mine page's sign grid: its [day] (from 1) and whether it is [signed]. */
data class SignItem(
    val day: Int,
    var signed: Boolean = false
)
