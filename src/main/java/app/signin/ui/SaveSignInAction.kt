/*
 * Records a sign-in when invoked: marks the view model's data signed in, appends the current time,
 * notifies the view model, then saves the record to local storage. The save subscription is kept
 * by the view model. The index argument is not used.
 */
package app.signin.ui

import app.common.data.store.model.LocalStore
import com.kits.core.base.util.log.EventBuilder as VLog
import app.signin.data.GetUpEarlyData
import app.product.main.earlybird.signin.vm.SaveFailureCallback
import app.product.main.earlybird.signin.vm.SaveSuccessCallback
import com.cc.bb.apacket11.signIn.view.GetUpEarlyFragment
import java.util.Objects

class SaveSignInAction(
    val listener: GetUpEarlyFragment.SaveListener
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val vm = listener.`this$0`.vm
        val data = vm.signInData
        // The shared signInData is changed in place before the notify call, so the object saved
        // below already holds the new entry.
        data.signedIn = true
        data.history.add(GetUpEarlyData.SignInHistory(System.currentTimeMillis()))
        vm.notifyDataChanged()

        val savedData = vm.signInData
        // Reading the lazy value forces the repository to be created and throws
        // NullPointerException if it is null.
        Objects.requireNonNull(vm.repositoryLazy.value)
        val saving = LocalStore.INSTANCE.save("morning:sign:in:db", savedData)
        vm.addDisposable(saving?.subscribe(SaveSuccessCallback.INSTANCE, SaveFailureCallback.INSTANCE))

        VLog.scoped("get:up:early:vm").e("save water sign in db fail!")
    }
}
