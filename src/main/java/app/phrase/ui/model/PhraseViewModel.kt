/*
 * Gives a screen's view model its step data: a StepProvider found through RouteNavigator, a step
 * configuration, the current balance item's step reward and a pending reset value. Lookups yield
 * null when their source is missing.
 */
package app.phrase.ui.model

import app.download.core.RouteNavigator
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.reward.model.StepConfig
import app.config.loader.AnswerConfig as ConfigLoader
import app.pages.sync.StepProvider
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class PhraseViewModel : BaseViewModel() {
    /**
     * The cast keeps null as null, but a non-null result of another type would throw.
     */
    val stepProvider: StepProvider? by lazy {
        RouteNavigator.navigate(
            ObfuscatedStringDecoder.decode(
                byteArrayOf(),
                83
            )
        ) as StepProvider?
    }

    fun stepConfig(): StepConfig {
        return StepConfig(
            StepConfig.TAG_KEY,
            StringDecoder.decode(byteArrayOf(), 3)
        )
    }

    fun currentStepReward(): Int? {
        return ConfigLoader.ConfigManager.getCurrentBalanceItem()?.stepReward
    }

    fun pendingResetValue(): Int? {
        return pendingResetLazy
    }

    /**
     * Read once on first access, so later changes to pendingReset are not seen; it is null when
     * there is no provider.
     */
    private val pendingResetLazy: Int? by lazy {
        stepProvider?.pendingReset?.value
    }
}
