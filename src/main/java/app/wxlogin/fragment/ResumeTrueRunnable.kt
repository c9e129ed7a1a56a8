/*
 * Runnable that resumes the callback's stored continuation with true.
 */
package app.wxlogin.fragment

import kotlin.coroutines.resume

class ResumeTrueRunnable(private val callback: ResumeCallback) : Runnable {
    override fun run() {
        callback.continuation.resume(true)
    }
}
