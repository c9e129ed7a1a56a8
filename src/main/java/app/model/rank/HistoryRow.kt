/*
 * Holds one history entry of an id, a name and a distance text, exposing the id through
 * Identifiable and comparing by value across all three fields.
 */
package app.model.rank

import app.cache.identity.Identifiable

import app.strings.StringDecoder

import app.strings.StringDecoder as TextDecoder

import app.strings.StringDecoder as BuilderDecoder

class HistoryRow(
    val rowId: Int,
    val name: String,
    val distance: String
) : Identifiable {
    override fun getId(): Int {
        return rowId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HistoryRow) {
            return false
        }

        return other.rowId == rowId && other.name == name && other.distance == distance
    }

    override fun hashCode(): Int {
        // Folds the three fields with multiplier 31: for rowId 2, name hash a and distance hash b,
        // the result is (2*31+a)*31+b = 1922+31a+b.
        return (rowId * 31 + name.hashCode()) * 31 + distance.hashCode()
    }


    override fun toString(): String {
        return BuilderDecoder.decode(byteArrayOf(-106), 191, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 97)).append(rowId).append(TextDecoder.decode(byteArrayOf(), 40)).append(name).append(StringDecoder.decode(byteArrayOf(), 139)).append(distance))
    }
}
