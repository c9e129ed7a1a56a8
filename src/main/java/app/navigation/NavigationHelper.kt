/*
 * Opens ARouter pages and passes one string extra under a fixed key.
 */
package app.navigation

import android.content.Context
import app.strings.StringDecoder as TextDecoder

object NavigationHelper {
    fun navigateToPage(activityContext: Context, str: String) {
        // Sends str as the extra to a fixed decoded route.
        navigateToPageWithParam(activityContext, TextDecoder.decode(byteArrayOf(), 52), str)
    }

    fun navigateToPageWithParam(activityContext: Context, str: String, str2: String) {
        val router = com.alibaba.android.arouter.launcher.ARouter.getInstance()
        // Builds the route for path str, adds str2 as a string extra, and starts navigation from
        // the given context.
        router.build(str).withString(TextDecoder.decode(byteArrayOf(), 128), str2).navigation(activityContext)
    }
}
