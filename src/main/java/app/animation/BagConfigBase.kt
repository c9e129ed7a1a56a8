/*
 * Places a looping or one-shot Lottie animation over a reference view, adding it as a child of a
 * root container. The constructor fields (asset folder, animation name, loop flag) are read on
 * each addOverlay call, so changing them affects only later overlays. Both views' window
 * coordinates are compared so the overlay's position is expressed in the root's coordinate space.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import app.strings.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.strings.StringDecoder as EncodedStrings

class BagConfigBase(
    /** 动画资源路径（assets 目录下） */
    var imageFolder: String = EncodedStrings.decode(byteArrayOf(), 208),
    var animationName: String = StringDecoder.decode(byteArrayOf(), 157),
    /** 是否循环播放 */
    var loop: Boolean = true,
) {

    /**
     * 叠加显示 Lottie 动画到目标 View 之上。
     * @param root 附加动画的根容器（会自动获取其位置）
     * @param bagView 作为动画位置参考的 View
     * @param offsetX X轴偏移量（px）
     * @param offsetY Y轴偏移量（px）
     * @param sizeDp 动画尺寸（dp）
     * @return 已创建并添加的 LottieAnimationView 实例
     */
    fun addOverlay(
        root: ViewGroup,
        bagView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        // Window coordinates of both views; subtracting the root's from the reference view's gives
        // that view's offset inside the root.
        val rootPos = IntArray(2)
        val bagPos = IntArray(2)
        root.getLocationInWindow(rootPos)
        bagView.getLocationInWindow(bagPos)

        val ctx = root.context
        val lottie = LottieAnimationView(ctx)
        lottie.imageAssetsFolder = imageFolder
        lottie.setAnimation(animationName)
        // When loop is false the repeat count is left unchanged.
        if (loop) lottie.repeatCount = LottieDrawable.INFINITE
        lottie.playAnimation()

        val sizePx = sizeDp.dpToPx().toInt()
        // The overlay's left edge sits at the reference view's horizontal centre, not centred on
        // it; e.g. offset 100, width 80, offsetX 0 gives x = 140.
        lottie.x = (bagPos[0] - rootPos[0] + bagView.width / 2 + offsetX).toFloat()
        // Vertically centred with integer division; e.g. offset 200, height 100, sizePx 60 gives y
        // = 200 + 20 = 220.
        lottie.y = (bagPos[1] - rootPos[1] + (bagView.height - sizePx)/2 + offsetY).toFloat()

        // The overlay is always square, sizePx by sizePx.
        root.addView(lottie, ViewGroup.LayoutParams(sizePx, sizePx))
        return lottie
    }
}
