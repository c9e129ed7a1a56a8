package app.phrase.data.repo

import app.phrase.api.PhraseQuery
import app.phrase.api.PhraseStore
import app.phrase.impl.PhraseQueryImpl
import app.phrase.impl.PhraseStoreImpl
import app.core.feature.data.cache.model.ItemRecord
import app.gold.model.Trade
import app.strings.StringDecoder

@Suppress("unused")
class PhraseRepository {
    val localStore: PhraseQuery by lazy {
        PhraseQueryImpl()
    }

    val remoteStore: PhraseStore by lazy {
        PhraseStoreImpl()
    }

    /** The game's stored counters: today's answer quota and the level record. */
    fun fetchPhrases(): Trade = Trade(remoteStore.getRecord(), remoteStore.getSettings())

    fun textFor(item: ItemRecord, index: Int): String {
        return when (index) {
            1 -> item.code
            2 -> item.path
            3 -> item.category
            else -> item.host
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        init {
            // Decoded once at class load; the result is not kept
            StringDecoder.decode(byteArrayOf(), 32)
        }
    }
}
