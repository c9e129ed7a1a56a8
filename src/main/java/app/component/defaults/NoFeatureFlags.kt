/*
 * Answers false for every flag query whatever index is passed, so any caller of
 * AppInfoProvider.getFeatureFlags sees every feature as off.
 */
package app.component.defaults

import app.core.FeatureFlags

/**
 * 默认的特性开关提供者 (Feature Switches Provider)。
 * 提供一个空实现或默认值的功能开关逻辑。
 */
class NoFeatureFlags : FeatureFlags {
    override fun isOnlineEnabled(index: Int): Boolean {
        return false
    }

    override fun isAnalyticsEnabled(index: Int): Boolean {
        return false
    }

    override fun isCrashReportEnabled(index: Int): Boolean {
        return false
    }

    override fun isPushEnabled(index: Int): Boolean {
        return false
    }
}
