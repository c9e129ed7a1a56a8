// Stand-in for the Shape enum of forJrking's DrawableDsl (com.github.forJrking:DrawableDsl, not
// served by the registry): the outline a shape drawable takes, as GradientDrawable's constants.
package com.github.forjrking.drawable

import android.graphics.drawable.GradientDrawable

enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE),
    OVAL(GradientDrawable.OVAL),
    LINE(GradientDrawable.LINE),
    RING(GradientDrawable.RING)
}
