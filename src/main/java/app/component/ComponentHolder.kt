/*
 * Keeps one lazily created holder in its companion and, per holder, a lazy factory that builds an
 * AppInfoProvider on first access.
 */
package app.component

import app.component.defaults.AppInfoProvider
import app.core.AppComponent
import app.strings.StringDecoder as StringCipher

/**
 * 组件管理器 (Component Manager)。
 * 持有单例实例工厂和应用组件的延迟工厂。
 */
class ComponentHolder {

    companion object {
        /** 单例实例工厂。 */
        val sharedFactory: Lazy<ComponentHolder> = lazy { ComponentHolder() }

        /**
         * Runs once when the companion is initialised, and the decoded result is discarded.
         */
        init {
            // 类加载时解码一次常量字符串
            StringCipher.decode(byteArrayOf(), 66)
        }
    }

    /** 缓存的基础应用组件实例。 */
    var component: AppComponent? = null

    /** 应用组件的工厂方法，单例延迟初始化。 */
    val componentFactory: Lazy<AppComponent> = lazy { AppInfoProvider() }
}
