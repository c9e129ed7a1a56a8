package com.mod.running.common.data.stat

/** Resets the vest home's rewarded-video count after a full play ([reset]) and a bubble's ([resetForSuspense]); what it counts is not in the tree. */
object AdPlayCounter {
    fun reset() {
    }

    fun resetForSuspense() {
    }
}
