package app.menu.state.item

data class MenuItem(
    val iconRes: Int,
    val title: String,
    val subtitle: String?,
    val action: Runnable
)
