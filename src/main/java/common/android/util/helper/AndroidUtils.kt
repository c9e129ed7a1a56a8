/*
 * Thin wrappers around Kotlin's lazy, dp-to-pixel conversion and resource setters, with several
 * aliases for each that all end in the same code.
 */
package common.android.util.helper

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Small Android helpers: lazy holders, dp to px, text colour from a resource. */
object AndroidUtils {

    /**
     * Every lazy alias ends in kotlin.lazy, whose default mode is synchronized, so the initializer
     * runs once even across threads.
     */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazyInit(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> obtainCommonLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)

    /**
     * This rounds by adding 0.5 and truncating. For example, 5 dp at density 2.75 is 13.75, plus
     * 0.5 gives 14.25, which becomes 14 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * The Float overload returns the result unrounded.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    /** The event parameters [pairs] as a map (later keys win). */
    @JvmStatic
    fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)

    @JvmStatic
    fun setImageResId(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        // The colour is resolved through the view's own context.
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}
