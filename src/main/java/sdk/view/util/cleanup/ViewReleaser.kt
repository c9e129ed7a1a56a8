package sdk.view.util.cleanup

import android.view.ViewGroup
import android.webkit.WebView

/** Releases the views of a container before it is emptied: web views in it are destroyed. */
object ViewReleaser {

    @JvmStatic
    fun release(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is WebView) {
                child.destroy()
            } else if (child is ViewGroup) {
                release(child)
            }
        }
    }
}
