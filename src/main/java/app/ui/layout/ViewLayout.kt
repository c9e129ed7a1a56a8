/*
 * Exposes four read-only Int dimensions and builds a View through the given LayoutInflater.
 */
package app.ui.layout

import android.view.LayoutInflater
import android.view.View

interface ViewLayout {

    val width: Int

    val height: Int

    val maxWidth: Int

    val maxHeight: Int

    fun inflate(inflater: LayoutInflater): View

}
