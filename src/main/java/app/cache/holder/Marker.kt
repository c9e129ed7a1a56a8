/*
 * Declares an empty interface with no members that types can implement.
 */
package app.cache.holder

interface Marker
