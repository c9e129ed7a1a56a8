/*
 * Wraps a list of items in a value type whose equality and hash follow the list's contents,
 * compared element by element in order, and makes the parent's refresh publicly callable. Each
 * nested item compares by id and a mutable note that starts unset. Setting a note later changes
 * that item's hash and equality, and so changes the list's as well.
 */
package app.cache.item

import app.ad.dialog.TimedState
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as KeyDecoder

class ItemList(val items: ArrayList<Item>) : TimedState() {

    /**
     * Widens access to public and delegates to the parent unchanged.
     */
    public override fun refresh() {
        super.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ItemList && items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String = BuilderDecoder.decode(
        byteArrayOf(), 18,
        StringBuilder().append(KeyDecoder.decode(byteArrayOf(), 73)).append(items)
    )

    class Item(val id: Long?, note: Long?) {

        // The note argument is ignored; the note always starts unset.
        var note: Long? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Item && id == other.id &&
                    note == other.note
        }

        override fun hashCode(): Int {
            // A null id or note adds 0. With id 2 and no note, the hash is 31 * 2 = 62.
            var result = 31 * (id?.hashCode() ?: 0)
            result += note?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = BuilderDecoder.decode(
            byteArrayOf(-17), 198,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 190)).append(id)
                .append(StringDecoder.decode(byteArrayOf(), 114)).append(note)
        )
    }
}
