package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * A start screen that runs its steps one after another: an [InitStep] starts tasks and is done
 * when the last of them reports, a [WaitStep] waits until its continuation is resumed (false
 * stops the start). When every step is done, [onStartupFinished] runs.
 */
abstract class SimpleStartupActivity : AppCompatActivity() {

    class Step(val name: String)

    abstract inner class StartupStep(val step: Step) {
        val activity: SimpleStartupActivity
            get() = this@SimpleStartupActivity
    }

    abstract inner class InitStep(step: Step) : StartupStep(step) {
        /** Starts the tasks; each counts itself in [pendingCount] and runs [onComplete] when done. */
        abstract fun start(pendingCount: AtomicInteger, onComplete: Runnable)
    }

    abstract inner class WaitStep(step: Step) : StartupStep(step) {
        /** Resumes [continuation] with true to go on, false to stop the start. */
        abstract fun await(continuation: Continuation<Boolean>)
    }

    /** The steps, in the order they run. */
    protected abstract fun startupSteps(): List<StartupStep>

    protected abstract fun onStartupFinished()

    /** A wait step answered false: the start stops here. */
    protected open fun onStartupStopped(step: Step) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            for (startupStep in startupSteps()) {
                val goOn = when (startupStep) {
                    is InitStep -> runInit(startupStep)
                    is WaitStep -> suspendCoroutine<Boolean> { startupStep.await(it) }
                    else -> true
                }
                if (!goOn) {
                    onStartupStopped(startupStep.step)
                    return@launch
                }
            }
            onStartupFinished()
        }
    }

    private suspend fun runInit(initStep: InitStep): Boolean = suspendCoroutine { continuation ->
        val pendingCount = AtomicInteger(1)
        val resumed = AtomicInteger()
        val onComplete = Runnable {
            if (pendingCount.get() <= 0 && resumed.getAndIncrement() == 0) {
                continuation.resume(true)
            }
        }
        initStep.start(pendingCount, onComplete)
        pendingCount.decrementAndGet()
        onComplete.run()
    }
}
