/*
 * Mutable prize entry whose nullable count defaults to zero and flag to false.
 */
package app.gold.model

data class Prize(
    var name: String?,
    var count: Int? = 0,
    var flag: Boolean = false,
    var note: String? = null
)
