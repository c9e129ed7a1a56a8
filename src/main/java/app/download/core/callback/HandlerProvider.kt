/*
 * Exposes one IntentHandler through a read-only handler property.
 */
package app.download.core.callback

interface HandlerProvider {
    /**
     * 获取对象
     */
    val handler: IntentHandler
}
