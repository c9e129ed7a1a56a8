/*
 * Loads the sleep record list as an Observable. It reads the store named by a decoded key and
 * parses its content into an ItemList.
 */
package app.sleep.loader

import io.reactivex.rxjava3.core.Observable
import app.base.common.core.store.config.BubbleConfig
import app.ad.dialog.AwardJsonParser
import app.cache.item.ItemList
import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

class SleepRecordLoader {

    fun load(): Observable<ItemList> {
        // The same key both selects the store and is passed to the parser.
        val key = oO0oo0OO.decode(byteArrayOf(), 19)
        return BubbleConfig.instance
            .store(key)
            .load(AwardJsonParser(key, ItemList::class.java))
    }

    companion object {
        init {
            oOoOoO0O.decode(byteArrayOf(), 48)
        }
    }

}
