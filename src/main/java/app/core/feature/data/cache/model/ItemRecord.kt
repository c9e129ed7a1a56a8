/*
 * Immutable data class with generated equality, in which only tag may be null.
 */
package app.core.feature.data.cache.model

data class ItemRecord(
    val id: Long,
    val name: String,
    val category: String,
    val code: String,
    val path: String,
    val host: String,
    val tag: String?
)
