// Stand-in for DrawableDsl's dp conversion (com.github.forJrking:DrawableDsl, not served by the
// registry), under the shrunk name the app uses: dp to pixels on the device's display density.
package o0OO000o.o00OO0o0.oO0oo0OO.oO0oo0OO.oO0oo0OO

import android.content.res.Resources

object Oooo0OO {
    @JvmStatic
    fun Oooo0OO(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
