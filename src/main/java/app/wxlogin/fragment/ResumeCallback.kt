package app.wxlogin.fragment

import app.base.core.ui.flow.check.chain.ContinuationWrapper

/** Run when the red-envelope lottery step is done: the check goes on ([ResumeTrueRunnable]). */
class ResumeCallback(
    val continuation: ContinuationWrapper<Boolean>,
    val check: RedEnvelopeLotteryCheck
) : Runnable {
    override fun run() {
        ResumeTrueRunnable(this).run()
    }
}

/** The name [RedEnvelopeLotteryCheck] gives [ResumeCallback]. */
typealias CommonWithdrawBinding = ResumeCallback
