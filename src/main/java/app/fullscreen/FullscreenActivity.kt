/*
 * A container activity that hides the status and navigation bars and lays content over the whole
 * screen, including short-edge display cutouts on API 28 and later.
 */
package app.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import ui.container2.ContainerActivity

@Route(path = "/open/activity/container_full")
class FullscreenActivity : ContainerActivity() {
    override fun onContainerCreate(savedInstanceState: Bundle?) {
        val window = window
        val decor = window.decorView
        // The LAYOUT flags size content as if the bars were absent. IMMERSIVE_STICKY lets an edge
        // swipe show the bars briefly, and they then hide again without these flags being set
        // again.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Let the content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }
}
