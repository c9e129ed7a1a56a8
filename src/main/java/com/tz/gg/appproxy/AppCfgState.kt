/*
 * Holds an atomic integer state that starts at -1, and reads its current value through the
 * FeatureFlags checker: running, success and failure each test that value with different checker
 * calls.
 */
package com.tz.gg.appproxy

import java.util.concurrent.atomic.AtomicInteger

import app.core.FeatureFlags

class AppCfgState(private val stateChecker: FeatureFlags) : AtomicInteger(-1) {

    fun isRunning(): Boolean {
        val v = get()
        return stateChecker.isAnalyticsEnabled(v)
    }

    fun isSuccess(): Boolean {
        val v = get()
        return stateChecker.isPushEnabled(v) || stateChecker.isOnlineEnabled(v)
    }

    fun isFailure(): Boolean {
        val v = get()
        return stateChecker.isCrashReportEnabled(v)
    }

    /**
     * These narrowing conversions truncate the current value, so -1 becomes -1 as a Short or Byte
     * and U+FFFF as a Char.
     */
    override fun toShort(): Short = get().toShort()
    override fun toByte(): Byte = get().toByte()
    override fun toChar(): Char = get().toChar()
}
