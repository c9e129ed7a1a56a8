/*
 * Contract for loading, or preloading, a model into an ImageView at a given width and height, with
 * placeholder and error resource ids.
 */
package app.target.view

import android.widget.ImageView

interface ViewLoader {
    fun load(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ): Boolean

    fun preload(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int
    ): Boolean
}
