package app.common.ui

import android.content.res.Resources
import android.view.ViewGroup

/** Screen sizes and the default window sizes and insets of the app's dialogs. */
object OptionFlags {

    @JvmStatic fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    @JvmStatic fun screenWidth(): Int = getScreenWidth()
    @JvmStatic fun getThemeRes(): Int = getScreenHeight()
    /** Height available to a full-height dialog: the screen's. */
    @JvmStatic fun optionHeight(): Int = getScreenHeight()

    /** Dialog windows take the screen's width and their content's height. */
    @JvmStatic fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    @JvmStatic fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Dialog windows keep the default theme and window animations (-1: none of their own). */
    @JvmStatic fun theme(): Int = -1
    @JvmStatic fun animationStyle(): Int = -1

    /** Inset (px) around a scene's content: none. */
    @JvmStatic fun defaultInset(): Int = 0
    @JvmStatic fun px(): Int = defaultInset()
}
