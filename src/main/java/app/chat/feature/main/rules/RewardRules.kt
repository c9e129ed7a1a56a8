package app.chat.feature.main.rules

import common.state.BindingState

/** What the red-packet rules page shows: the [progress] (percent) the detail page last showed. */
object RewardRules {
    val progress = BindingState<Float>()
}
