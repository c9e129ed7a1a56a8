package app.menu.state

import app.shell.ShellCommands

object ModeCheck : (Int) -> Unit {
    override fun invoke(mode: Int) {
        if (mode != 1 && mode != 3) {
            ShellCommands.sendStop()
        }
    }
}
