/*
 * Step in a check chain that, unless a stored flag is already set, observes the step3 result from
 * the Mine screen's view model. On a 200 code it stores the flag and shows the qualification
 * dialog; otherwise it toasts the server message, or an empty toast when there is none. Both paths
 * resume the suspended check with false.
 */
package app.wxlogin.fragment

import app.base.core.ui.flow.check.chain.CheckBase
import app.base.core.ui.flow.check.chain.ContinuationWrapper
import app.component2.KvStore
import app.ui.feedback.ToastUtils
import app.run.mine.dialog.RedFiveQualifyDialog as RedAwardsIssuedDialogFragment
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.cc.bb.module_mine.view.fragment.MineFragment
import app.strings.StringDecoder as oOoOoO0O
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 五元红包
 */
class FiveRedQualificationCheck(private val mineFragment: MineFragment): CheckBase() {
    override suspend fun checkQualification(): Boolean {
       return suspendCoroutine {
           val continuation = ContinuationWrapper(it)
           // The flag is only written as true alongside showing the dialog, so a true value means
           // that path already ran and the check resumes at once with false.
           var mineGetRedReminders = KvStore.instance.store.decodeBool(oOoOoO0O.decode(byteArrayOf(), 243), false)
           if (mineGetRedReminders){
               continuation.resume(false)
           }else{
               MineFragment.viewModel(mineFragment).stepLiveData("step3").observe(mineFragment) {
                   if (it?.code == 200){
                       KvStore.instance.store.encode(oOoOoO0O.decode(byteArrayOf(), 243), true)
                       RedAwardsIssuedDialogFragment().show(mineFragment.getChildFragmentManager(), "MineGetRedFiveQualification")
                   }else{
                       ToastUtils.showDefaultToast(it?.message ?: "")
                   }
                   continuation.resume(false)
               }
           }

       }
    }
}
