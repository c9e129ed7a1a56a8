/*
 * Declares a contract for types that report a single integer id.
 */
package app.cache.identity

interface Identifiable {
    fun getId(): Int
}
