// Stand-in for the vimedia ad SDK's ad-container interface (obfuscated in the SDK as
// o0OO000o.o0O0oo0O.oO0oo0OO.Oooo0OO.oO0oo0OO; the SDK can't be had here): the view group and
// activity an ad is shown in. Only the members the app implements.
package o0OO000o.o0O0oo0O.oO0oo0OO.Oooo0OO

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface oO0oo0OO {
    fun addADView(adView: View?, adType: String?)
    val parent: ViewGroup?
    val activity: Activity?
}
