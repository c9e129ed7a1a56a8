package app.module.mine.home.step

/** The mine home's step card as its observers drive it: step, share and gold figures, and the progress. */
interface StepCardView {
    fun setStepText(text: String)

    fun setPercentText(text: String)

    fun setLimitText(text: String)

    fun setGold(gold: Int)

    fun setStep(step: Int)

    fun setProgress(progress: Int)

    fun setUserGold(gold: Int)
}

/** The step card's holder: its view and the gold [limit] the card's step share is taken of. */
class ActionConsumer(@JvmField val view: StepCardView) {
    @JvmField
    var limit: Int = 0

    companion object {
        @JvmStatic
        fun getView(consumer: ActionConsumer): StepCardView = consumer.view
    }
}
