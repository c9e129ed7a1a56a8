package app.wxlogin.fragment

/**
 * Run when the red-envelope lottery answered [result]: updates the five-yuan withdraw button
 * ([WithdrawButtonUpdater] through [HomeAdCallbackLambda]).
 */
class HomeAdCallback(val fragment: RedEnvelopeLotteryHandler, val result: Int) : Runnable {
    override fun run() {
        WithdrawButtonUpdater(HomeAdCallbackLambda(this)).run()
    }
}

/** Gives [WithdrawButtonUpdater] the [HomeAdCallback] it runs for. */
class HomeAdCallbackLambda(val outer: HomeAdCallback)
