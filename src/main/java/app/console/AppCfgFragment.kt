package app.console

import app.bootstrap.AppStateSet
import com.google.gson.Gson

/** Shows the current app state set ([AppStateSet]) as its JSON. */
class AppCfgFragment : ConsoleDialog() {
    override fun message(): CharSequence = Gson().toJson(AppStateSet.getCurrent())
}
