/*
 * Resolves a theme attribute to the resource id it refers to in the context's theme, or 0 when it
 * doesn't resolve. resolveAttribute is an alias.
 */
package app.platform

import android.content.Context
import android.util.TypedValue

object ThemeAttributes {
    fun resolveAttributeResourceId(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }

    fun resolveAttribute(context: Context, attr: Int): Int = resolveAttributeResourceId(context, attr)
}
