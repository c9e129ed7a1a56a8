package app.bootstrap

import androidx.work.Constraints
import androidx.work.NetworkType
import app.data.function.Action

/** The condition of the config check: it runs only with a connected network (it reloads from the server). */
object ConfigCheckCondition : Action<Constraints.Builder> {
    override fun accept(builder: Constraints.Builder) {
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
    }
}
