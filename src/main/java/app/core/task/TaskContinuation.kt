package app.core.task

import kotlin.coroutines.Continuation

/** The continuation a [ConfigTask] resumes with its answer. */
class TaskContinuation(delegate: Continuation<Boolean>) : Continuation<Boolean> by delegate
