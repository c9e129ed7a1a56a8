package app.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import net.qgandroidvmk.dchctsapple.R

/** The page shown when loading failed: a message and a retry button. */
class EmptyRetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val retryButton: Button

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.h1_load_failed) })
        retryButton = Button(context).apply { setText(R.string.h1_retry) }
        addView(retryButton)
    }

    /** What the retry button does. */
    fun setBtnClickListener(listener: View.OnClickListener) {
        retryButton.setOnClickListener(listener)
    }
}
