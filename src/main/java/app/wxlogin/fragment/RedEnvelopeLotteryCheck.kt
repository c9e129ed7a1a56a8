/*
 * Check step for the red envelope lottery. If a stored flag is already true, it resumes with true
 * at once. Otherwise it shows RedEnvelopeLotteryDialog and, once that dialog emits, registers a
 * CommonWithdrawBinding callback on the fragment's AdManager holding the continuation. On that
 * path this code never resumes the continuation itself.
 */
package app.wxlogin.fragment

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.base.core.ui.flow.check.chain.CheckBase
import app.base.core.ui.flow.check.chain.ContinuationWrapper
import app.component2.KvStore
import app.module.mine.ad.AdManager
import app.run.mine.dialog.RedEnvelopeLotteryDialog
import com.cc.bb.module_mine.view.fragment.MineFragment
import app.strings.StringDecoder as oOoOoO0O
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 红包抽奖
 */
class RedEnvelopeLotteryCheck(private val mineFragment: MineFragment): CheckBase() {
    override suspend fun checkQualification():Boolean{
        return suspendCoroutine {
            val continuation = ContinuationWrapper(it)
            val isRedEnvelopeLotteryStatus = KvStore.instance.store.decodeBool(oOoOoO0O.decode(byteArrayOf(), 249), false)
            if(isRedEnvelopeLotteryStatus){
                continuation.resume(true)
            }else {
                RedEnvelopeLotteryDialog().showFragmentDialog(mineFragment.childFragmentManager, "MineRedEnvelopeLottery")
                    .subscribeBy {
                        AdManager.forFragment(mineFragment).setCallback(CommonWithdrawBinding(continuation, this))
                    }
            }
        }
    }
}
