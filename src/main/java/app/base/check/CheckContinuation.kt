package app.base.check

import kotlin.coroutines.Continuation

/** The continuation a [SuspendCheck] resumes with its answer. */
class CheckContinuation(delegate: Continuation<Boolean>) : Continuation<Boolean> by delegate
