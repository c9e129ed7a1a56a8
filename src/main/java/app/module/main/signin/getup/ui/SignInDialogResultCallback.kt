package app.module.main.signin.getup.ui

import androidx.lifecycle.Observer

/**
 * Receives the result code of the sign-in dialog the get-up-early page opens from [owner] (its
 * check-in observer). Nothing in the tree shows more being done with the code.
 */
class SignInDialogResultCallback(private val owner: Observer<Boolean>) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
    }
}
