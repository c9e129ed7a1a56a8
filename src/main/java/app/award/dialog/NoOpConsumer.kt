package app.award.dialog

import app.reward.config.BonusConfig
import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<BonusConfig> {
    override fun accept(config: BonusConfig) {
        // The emitted config is ignored.
    }
}
