// Stand-in for the shape-drawable builder of forJrking's DrawableDsl (com.github.forJrking:DrawableDsl,
// not served by the registry), under the shrunk name the app uses: the shape ([o0OO000o]), a solid
// colour as "#AARRGGBB" text ([o0oo0OoO]; text that is no colour sets none), the corner radius in
// pixels (the property [oO0oo0OO]) and the build ([oO0oo0OO]) into a GradientDrawable. Only what the app calls.
package o0OO000o.o00OO0o0.oO0oo0OO.oO0oo0OO

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.github.forjrking.drawable.Shape

class Oooo0OO {
    private var shape = Shape.RECTANGLE
    private var solid: Int? = null

    /** Corner radius in pixels. */
    var oO0oo0OO = 0f

    fun o0OO000o(shape: Shape): Oooo0OO {
        this.shape = shape
        return this
    }

    fun o0oo0OoO(color: String): Oooo0OO {
        solid = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
        return this
    }

    fun oO0oo0OO(): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = shape.value
        drawable.cornerRadius = oO0oo0OO
        solid?.let { drawable.setColor(it) }
        return drawable
    }
}
