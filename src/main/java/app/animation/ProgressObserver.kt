/*
 * Routes animation states to the holder. An update with a tag turns the tag into a float progress,
 * which feeds the callback and BoundsInterpolator.interpolateBounds. A start state forwards the
 * animator, and an end state removes the image view and then forwards the animator.
 */
package app.animation

import androidx.lifecycle.Observer

import app.animation.tween.AnimationState
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder

class ProgressObserver<T>(val holder: OverlayObserver) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast ignores T, so a value that is not an AnimationState throws.
        val state = value as AnimationState
        if (state.isUpdate()) {
            val tag = state.tag
            if (tag != null) {
                // A failure in the conversion or either call is only logged, so later states are
                // still handled.
                try {
                    holder.onStart.update(tag.toFloat())
                    BoundsInterpolator.interpolateBounds(
                        holder.imageView, holder.left,
                        holder.right, tag.toFloat()
                    )
                } catch (e: Exception) {
                    EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 148))
                        .log(StringDecoder.decode(byteArrayOf(), 179) + e.message)
                }
            }
        } else if (state.isStart()) {
            state.animator?.let { holder.onStart.onStart(it) }
        } else if (state.isEnd()) {
            // The view is removed before onEnd runs.
            holder.container.removeView(holder.imageView)
            state.animator?.let { holder.onStart.onEnd(it) }
        }
    }
}
