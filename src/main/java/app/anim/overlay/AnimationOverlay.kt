package app.anim.overlay

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import app.util.DisplayUtil
import app.strings.StringDecoder

class AnimationOverlay(var imageFolder: String = StringDecoder.decode(byteArrayOf(), 138), var animationName: String = StringDecoder.decode(byteArrayOf(), 152), var loop: Boolean = true) {
    fun show(group: ViewGroup, targetView: View, offsetX: Int, offsetY: Int, sizeDp: Float): View {
        val groupLoc = IntArray(2)
        val targetLoc = IntArray(2)
        group.getLocationInWindow(groupLoc)
        targetView.getLocationInWindow(targetLoc)
        val animView = LottieAnimationView(group.context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationName)
            if (loop) repeatCount = -1
            // Shrunk LottieAnimationView method
            playAnimation()
        }
        val widthPx = DisplayUtil.dpToPx(sizeDp)
        val heightPx = DisplayUtil.dpToPx(sizeDp)
        animView.x = (targetLoc[0] - groupLoc[0] + targetView.width / 2 + offsetX).toFloat()
        animView.y = (targetLoc[1] - groupLoc[1] + (targetView.height - heightPx) / 2 + offsetY).toFloat()
        group.addView(animView, ViewGroup.LayoutParams(widthPx, heightPx))
        return animView
    }

    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent is ViewGroup) parent.removeView(view)
        }
    }
}
