package app.common.ui.ext

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.feedback.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** View helpers of the chat and rpg pages: image loading and short messages. */
object AdManager {

    /**
     * Loads [url] into [view]: cropped to a circle when [circle], else with [cornerRadius] px
     * corners; [width]/[height] (px) resize when both are set, a [borderWidth] px ring in
     * [borderColor] is drawn behind it, [fallbackRes] shows while loading and on failure.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        circle: Boolean = false,
        cornerRadius: Int = 0,
        width: Int = 0,
        height: Int = 0,
        borderWidth: Int = 0,
        borderColor: Int = 0,
        fallbackRes: Int = 0,
    ) {
        var options = when {
            circle -> RequestOptions().transform(CenterCrop(), CircleCrop())
            cornerRadius > 0 -> RequestOptions().transform(CenterCrop(), RoundedCorners(cornerRadius))
            else -> RequestOptions()
        }
        if (width > 0 && height > 0) options = options.override(width, height)
        if (fallbackRes != 0) options = options.placeholder(fallbackRes).error(fallbackRes)
        if (borderWidth > 0) {
            view.setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
            view.background = GradientDrawable().apply {
                shape = if (circle) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
                if (!circle) this.cornerRadius = cornerRadius.toFloat()
                setColor(borderColor)
            }
        }
        Glide.with(view).load(url).apply(options).into(view)
    }

    /** Glide's request manager for [view] (its page's lifecycle). */
    @JvmStatic
    fun glideWith(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun showToast(fragment: Fragment, message: String?) {
        if (fragment.context == null) return
        ToastUtils.showDefaultToast(message)
    }

    @JvmStatic
    fun showError(fragment: Fragment, message: String?) {
        if (fragment.context == null) return
        ToastUtils.showErrorToast(message ?: return)
    }
}
