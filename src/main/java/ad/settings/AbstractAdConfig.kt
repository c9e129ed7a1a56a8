/*
 * Abstract subclass of ActionConsumer that adds no members of its own.
 */
package ad.settings

abstract class AbstractAdConfig : ActionConsumer() {
}
