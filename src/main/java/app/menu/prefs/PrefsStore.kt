package app.menu.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.strings.StringDecoder

@SuppressLint("StaticFieldLeak")
object PrefsStore {

    @JvmField
    var prefs: SharedPreferences

    init {
        prefs = AppComponentProvider.baseAppComponent
            .context()
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 134), Context.MODE_PRIVATE)
        // decoded value is not used
        StringDecoder.decode(byteArrayOf(), 170)
    }

    fun saveValue(key: String, value: String) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.commit()
    }

}
