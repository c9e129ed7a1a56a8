package app.animation.tween

import android.animation.Animator

/**
 * States reported by the tween drivers over the lifecycle of an animation.
 */
sealed class AnimationState(
    val tag: String? = null, // Formatted value carried by update states
    val animator: Animator? = null, // Optional animator for animation states
) {
    abstract fun isStart(): Boolean

    abstract fun isEnd(): Boolean

    abstract fun isUpdate(): Boolean

    /**
     * Animation start - fired when animation begins.
     */
    class AnimationStart(animator: Animator) : AnimationState(animator = animator) {
        override fun isStart(): Boolean = true

        override fun isEnd(): Boolean = false

        override fun isUpdate(): Boolean = false
    }

    /**
     * Animation update - fired on each animation frame.
     */
    class AnimationUpdate(
        tag: String,
    ) : AnimationState(tag = tag) {
        @JvmField
        val updateFlag: Boolean = true

        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = false

        override fun isUpdate(): Boolean = updateFlag
    }

    /**
     * Animation repeat - fired when animation repeats.
     */
    class AnimationRepeat : AnimationState() {
        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = false

        override fun isUpdate(): Boolean = false
    }

    /**
     * Animation end - fired when animation ends.
     */
    class AnimationEnd(animator: Animator) : AnimationState(animator = animator) {
        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = true

        override fun isUpdate(): Boolean = false
    }

    /**
     * Animation cancel - fired when animation is cancelled.
     */
    class AnimationCancel : AnimationState() {
        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = false

        override fun isUpdate(): Boolean = false
    }
}
