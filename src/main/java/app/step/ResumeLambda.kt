/*
 * Adapts a continuation into a one-argument callback that resumes it with true and ignores the
 * integer it receives.
 */
package app.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeLambda(private val continuation: Continuation<Boolean>) : Function1<Int, Unit> {
  @Override
  override fun invoke(it: Int) {
    continuation.resume(true)
  }
}
