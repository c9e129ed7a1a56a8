package app.bootstrap.proxy

import app.core.AppComponent

/** Holds the app component the SDK started with, which the proxy mode ([ProxyMode]) is applied to. */
object ProxyGuardFlag {

    @Volatile
    var component: AppComponent? = null
        private set

    @JvmStatic
    fun attach(component: AppComponent) {
        this.component = component
    }
}
