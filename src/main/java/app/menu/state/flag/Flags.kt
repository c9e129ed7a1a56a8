package app.menu.state.flag

data class Flags(var enabled: Boolean, var visible: Boolean)
