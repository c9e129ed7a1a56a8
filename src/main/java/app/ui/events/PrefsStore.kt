/*
 * Holds one private SharedPreferences file, opened from the application context when the object is
 * first used, and writes string values into it.
 */
package app.ui.events

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

@SuppressLint("StaticFieldLeak")
object PrefsStore {

    @JvmField
    var prefs: SharedPreferences =
        AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 169), Context.MODE_PRIVATE)

    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 233)
    }

    @JvmStatic
    fun saveString(key:String,value:String) {
        // commit() writes synchronously on the calling thread, and an existing value for the same
        // key is overwritten.
        prefs.edit().apply {
            putString(key,value)
        }.commit()
    }
}
