package app.sleep.loader

import O000.oO0oo0OO.oO0oo0OO.Oooo0OO.OOO000O_2
import app.base.common.core.store.config.BubbleConfig
import app.cache.item.TaggedItem
import app.cache.item.ItemList
import o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO
import o0OOOO0O.oOoOo0OO.oOoOoO0O

class SleepRecordLoader {

    fun load(): OOO000O_2<ItemList> {
        val key = oO0oo0OO.oO0oo0OO(byteArrayOf(), 19)
        return BubbleConfig.instance
            .store(key)
            .load(TaggedItem(key, ItemList::class.java))
    }

    companion object {
        init {
            oOoOoO0O.oO0OoOO(byteArrayOf(), 48)
        }
    }

}
