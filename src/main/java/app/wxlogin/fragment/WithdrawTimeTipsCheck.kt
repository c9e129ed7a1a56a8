/*
 * Check step that shows CashoutTipDialog unless the cached value read by oooo0oOo already equals
 * "00:00". After the dialog emits, it calls save, writes "00:00" through oo00O0OO and resumes.
 * Both branches resume with true.
 */
package app.wxlogin.fragment

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.base.core.ui.flow.check.chain.CheckBase
import app.base.core.ui.flow.check.chain.ContinuationWrapper
import app.prefs2.PrefsStore
import app.run.mine.dialog.CashoutTipDialog
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 提示提现时间
 */
class WithdrawTimeTipsCheck(private val mineFragment: MineFragment): CheckBase() {
    override suspend fun checkQualification():Boolean{
        return suspendCoroutine {
            val continuation = ContinuationWrapper(it)
            val cacheloadPendingService = PrefsStore.instance.cache.oooo0oOo()
            // Only an exact "00:00" match skips the dialog; any other value, including a different
            // time string, shows it.
            if(cacheloadPendingService == "00:00"){
                continuation.resume(true)
            }else{
                CashoutTipDialog().showFragmentDialog(mineFragment.childFragmentManager, "MineWithdrawTimeTipsDialog")
                    .subscribeBy {
                        PrefsStore.instance.save()
                        PrefsStore.instance.cache.oo00O0OO("00:00")
                        continuation.resume(true)
                    }
            }
        }
    }
}
