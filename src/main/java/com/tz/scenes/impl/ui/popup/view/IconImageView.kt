/*
 * Shows the app's own icon, or hides the view, depending on a mode string read from ConfigStore
 * once during construction; later config changes do not affect an existing view.
 */
package com.tz.scenes.impl.ui.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import app.config.bean.ConfigStore
import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

class IconImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs, 0) {

    init {
        val mode = ConfigStore.getString(oO0oo0OO.decode(byteArrayOf(), 111))
        // An unset (empty) mode behaves like the matching decoded value, so the icon shows by
        // default.
        if (mode.isEmpty() || mode == oOoOoO0O.decode(byteArrayOf(), 115)) {
            visibility = View.VISIBLE
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            visibility = View.GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
