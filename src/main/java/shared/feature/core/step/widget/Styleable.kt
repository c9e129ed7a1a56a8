package shared.feature.core.step.widget

import net.qgandroidvmk.dchctsapple.R

/** The attribute sets the step widgets read from their layout attributes. */
object Styleable {
    /** The float-image progress bar: 0 the fill colour, 1 the pointer (triangle) colour, 2 the rectangle colour. */
    @JvmField val PROGRESS_BAR: IntArray = R.styleable.FloatImageProgressBar
}
