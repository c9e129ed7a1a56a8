package app.navigation

import android.content.Context
import app.strings.StringDecoder as TextDecoder

object NavigationHelper {
    fun navigateToPage(activityContext: Context, str: String) {
        navigateToPageWithParam(activityContext, TextDecoder.decode(byteArrayOf(), 52), str)
    }

    fun navigateToPageWithParam(activityContext: Context, str: String, str2: String) {
        val router = o0OO000o.o0O0Oo0.oO0oo0OO.oO0oo0OO.Oooo0OO.oO0oo0OO.Oooo0OO()
        router.oO0oo0OO(str).withString(TextDecoder.decode(byteArrayOf(), 205), str2).navigation(activityContext)
    }
}
