/*
 * Opens one fixed ARouter route with the given context, passing the path as a string extra instead
 * of routing to that path itself.
 */
package app.ui.events

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

object RouteNavigator {

    @JvmStatic
    fun navigateTo(context: Context, path: String) {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 80))
             .withString(ObfuscatedStringDecoder.decode(byteArrayOf(), 29), path)
             .navigation(context)
    }
}
