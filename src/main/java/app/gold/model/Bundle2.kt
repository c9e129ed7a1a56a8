/*
 * Immutable data holder pairing two ItemRecord values with an id, count, label, prizes and tags.
 */
package app.gold.model

import app.core.feature.data.cache.model.ItemRecord

data class Bundle2(
    val id: Int,
    val count: Int,
    val primary: ItemRecord,
    val secondary: ItemRecord,
    val label: String,
    val prizes: List<Prize>,
    val tags: List<Tag>
)
