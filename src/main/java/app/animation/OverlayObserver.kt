package app.animation

import android.view.ViewGroup
import android.widget.ImageView
import app.animation.tween.AnimationState
import common.state.BindingState
import androidx.lifecycle.LifecycleOwner

/**
 * 数据监听器 lambda 的包装类
 * 收到 BindingState 时，以 owner 为生命周期宿主订阅它，
 * 后续更新交由 ProgressObserver 处理。
 *
 * @param owner 绑定生命周期的宿主
 * @param onStart 动画开始/更新/结束的回调接口
 * @param imageView 参与动画的 ImageView
 * @param left 动画起始边界
 * @param right 动画目标边界
 * @param container 目标容器
 */
class OverlayObserver(
    val owner: LifecycleOwner,
    val onStart: BoundsInterpolator.ProgressCallback,
    val imageView: ImageView,
    val left: BoundsInterpolator.Bounds,
    val right: BoundsInterpolator.Bounds,
    val container: ViewGroup,
    durationMs: Long
) : Function1<BindingState<AnimationState>, Unit> {
    override fun invoke(data: BindingState<AnimationState>) {
        data.observe(owner, ProgressObserver(this))
    }
}
