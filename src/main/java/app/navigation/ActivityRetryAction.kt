/*
 * Handles the result of a permission screen: success is passed straight on, and a failure either
 * shows the permission screen again or reports false.
 */
package app.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.data.function.Action

class ActivityRetryAction(private val onResult: Action<Boolean>, val activity: FragmentActivity) : (Int?) -> Unit {
    override fun invoke(status: Int?) {
        // A null status counts as a failure, the same as any code other than RESULT_OK.
        if (status == null || status != Activity.RESULT_OK) {
            // Retries once, then reports failure
            PermissionRequester.run {
                // The counter lives in PermissionRequester, so it is shared across instances and
                // is not reset here: the first failure reaches 1 and retries, and the second
                // reaches 2 and reports false.
                requestCounter++
                if (requestCounter >= 2) {
                    onResult.accept(false)
                } else {
                    showPermissionFragment(activity, onResult)
                }
            }
        } else {
            onResult.accept(true)
        }
    }
}
