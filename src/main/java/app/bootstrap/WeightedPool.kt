/*
 * Keeps items with positive integer weights and draws one at random in proportion to its weight.
 * add records each entry's weight and keeps totalWeight as the running sum; pick draws a number
 * below that sum from a time-seeded Random and walks the list to the entry whose span holds it.
 */
package app.bootstrap

import android.content.res.Resources
import java.util.ArrayList
import java.util.Random
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder

class WeightedPool<T> {
    class WeightedEntry<T>(
        val item: T
    ) {
        var weight: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WeightedEntry<*>) return false
            return item == other.item
        }

        override fun hashCode(): Int {
            return item?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 23)).append(item)
            return BuilderDecoder.decode(byteArrayOf(), 253, builder)
        }
    }

    val entries = ArrayList<WeightedEntry<T>>(8)
    var totalWeight = 0

    fun add(entry: WeightedEntry<T>, weight: Int): WeightedPool<T> {
        // Zero or negative weights are dropped without error, so they never enter totalWeight.
        if (weight <= 0) return this
        entry.weight = weight
        totalWeight += weight
        entries.add(entry)
        return this
    }

    val random: Random by lazy { Random(System.currentTimeMillis()) }

    fun getNext(): T {
        return pick().item
    }

    fun pick(): WeightedEntry<T> {
        if (entries.isEmpty()) {
            throw Resources.NotFoundException(ObfuscatedStringDecoder.decode(byteArrayOf(), 150))
        }

        var pick = random.nextInt(totalWeight)

        // Scans from the last entry; with A weight 1 then B weight 3, draws 0 to 2 give B and 3
        // gives A.
        for (i in entries.indices.reversed()) {
            val entry = entries[i]
            val weight = entry.weight
            if (pick < weight) return entry
            pick -= weight
        }

        return entries.last()
    }
}
