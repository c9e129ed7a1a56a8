package com.frame.app.base.kit.helper

/** Runs the steps added to it, in order, when started. */
class TaskScheduler(val parent: Any?) {
    private val callbacks = ArrayList<Runnable>()

    fun addCallback(callback: Runnable) {
        callbacks.add(callback)
    }

    suspend fun start() {
        callbacks.forEach { it.run() }
    }
}
