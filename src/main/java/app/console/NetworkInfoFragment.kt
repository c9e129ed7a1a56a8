/*
 * When there is no active network or no connectivity service, the dialog reads the string "null".
 */
package app.console

import android.content.Context
import android.net.ConnectivityManager

/** Shows the active network's info. */
class NetworkInfoFragment : ConsoleDialog() {
    @Suppress("DEPRECATION")
    override fun message(): CharSequence =
        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo.toString()
}
