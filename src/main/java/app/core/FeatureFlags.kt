/*
 * Per-id on/off checks for the online, analytics, crash-report and push features.
 */
package app.core

interface FeatureFlags {
    fun isOnlineEnabled(id: Int): Boolean
    fun isAnalyticsEnabled(id: Int): Boolean
    fun isCrashReportEnabled(id: Int): Boolean
    fun isPushEnabled(id: Int): Boolean
}
