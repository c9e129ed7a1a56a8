package base.tools.logging.core.api.intercept

/**
 * The logging tools' interception API. Its only user, the router provider
 * `com.mc.cpyr.lib_common.router.provider.ToolInterceptor`, names the nested [Interceptor] as a
 * super type and calls none of its members, so it declares none.
 */
object Interception {

    /** Something the logging tools hand their interception to. */
    interface Interceptor
}
