/*
 * Builds one round of a 4×4 phrase puzzle. It picks a random row and column and takes a record
 * from the local store, whose text for that row is the answer. It then finds a second record for
 * the same row and fills a 16-cell grid plus a list of answer choices. A failed record lookup is
 * logged and the loop starts over with new picks, so the method returns only once both records are
 * found; no path returns null.
 */
package app.phrase.data.repo

import android.util.Log
import app.gold.model.Bundle2
import app.gold.model.Prize
import app.gold.model.Tag
import app.strings.StringDecoder as StringAppender
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

@Suppress("unused")
class PhraseDataLoader(private val repository: PhraseRepository) {
    fun getPhraseData(): Bundle2? {
        while (true) {
            val correctIndex = PhraseRepository.DEFAULT_INDEX
            // targetColumn and targetRow each range over 0 to 3. targetRow also picks the field
            // textFor reads: 0 host, 1 code, 2 path, 3 category.
            val targetColumn = (0 until 4).random()
            val targetRow = (0 until 4).random()
            val tag = ObfuscatedStringDecoder.decode(byteArrayOf(), 162)
            val builder = StringBuilder()
            builder.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 190))
            builder.append(targetColumn)
            StringAppender.decode(byteArrayOf(), 15, builder, targetRow)
            Log.i(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 225)).append(1.0f).toString()
            )
            val correctItem = repository.localStore.getDao()
            Log.i(
                StringDecoder.decode(byteArrayOf(), 67),
                ObfuscatedStringDecoder.decode(
                    byteArrayOf(),
                    157
                ) + correctItem
            )
            // A missing record only logs, then the next loop pass draws a new row and column.
            if (correctItem == null) {
                Log.i(
                    StringDecoder.decode(byteArrayOf(), 158),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 91)
                )
            } else {
                // The answer is the record's field for targetRow; for example, targetRow 2 gives
                // correctItem.path.
                val correctPrize = repository.textFor(correctItem, targetRow)
                Log.i(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 127),
                    ObfuscatedStringDecoder.decode(
                        byteArrayOf(),
                        233
                    ) + correctPrize
                )
                // The second record is searched by column, answer text and the first record's
                // name, and its fields fill the target row.
                val randomItem = repository.localStore.searchPhrases(
                    targetColumn,
                    correctPrize,
                    correctItem.name,
                    1.0f
                )
                Log.i(
                    StringDecoder.decode(byteArrayOf(), 161),
                    ObfuscatedStringDecoder.decode(
                        byteArrayOf(),
                        48
                    ) + randomItem
                )
                if (randomItem != null) {
                    // Cells are added row by row, so cell (j, i) sits at index j * 4 + i. For
                    // example, targetRow 1 and targetColumn 2 flag index 6 with correctItem.code.
                    // The rest of row 1 takes randomItem fields 0, 1 and 3, and the rest of column
                    // 2 takes correctItem fields 0, 2 and 3. The other nine cells have a null
                    // name.
                    val columnPrizes = ArrayList<Prize>()
                    for (j in 0..3) {
                        for (i in 0..3) {
                            if (j == targetRow && i == targetColumn) {
                                // This is the only flagged cell, and its name equals correctPrize
                                // because j is targetRow.
                                columnPrizes.add(
                                    Prize(
                                        name = repository.textFor(correctItem, j),
                                        flag = true
                                    )
                                )
                            } else if (j == targetRow) {
                                columnPrizes.add(Prize(name = repository.textFor(randomItem, i)))
                            } else if (i == targetColumn) {
                                columnPrizes.add(Prize(name = repository.textFor(correctItem, j)))
                            } else {
                                columnPrizes.add(Prize(name = null))
                            }
                        }
                    }
                    val similarPhrases =
                        repository.localStore.queryPhrases(targetColumn, correctPrize, 3, 1.0f)
                    // A null here throws instead of retrying.
                    if (similarPhrases == null) {
                        throw NullPointerException(
                            ObfuscatedStringDecoder.decode(
                                byteArrayOf(),
                                0
                            )
                        )
                    }
                    // The choices are the similar phrases in query order plus the answer; with
                    // three similar phrases, the answer can land at any of four positions.
                    return Bundle2(
                        id = targetColumn,
                        count = targetRow,
                        primary = correctItem,
                        secondary = randomItem,
                        label = correctPrize,
                        prizes = columnPrizes,
                        tags = similarPhrases.mapTo(ArrayList()) { Tag(label = it) }.apply {
                            // The correct answer goes in at a random position, possibly at the end
                            add(
                                ((0..similarPhrases.size).random()),
                                Tag(label = correctPrize)
                            )
                        }
                    )
                }
                // Reached when no second record was found; the loop then retries with a fresh row
                // and column.
                Log.i(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 30),
                    StringDecoder.decode(byteArrayOf(), 17)
                )
            }
        }
    }
}
