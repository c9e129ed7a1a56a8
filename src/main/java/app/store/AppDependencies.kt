/*
 * Holds process-wide, lazily created shared objects: one Gson instance and a private
 * SharedPreferences file.
 */
package app.store

import android.content.Context
import android.content.SharedPreferences
import app.StringDecoders
import com.core.codec.StringDecoder
import com.dn.dg.SafeSDK
import com.google.gson.Gson

object AppDependencies {
    val gson: Lazy<Gson> = lazy { Gson() }

    /**
     * The file is opened on first read, so SafeSDK must already hold a context by then.
     */
    val sharedPreferences: Lazy<SharedPreferences> = lazy {
        SafeSDK.getContext().getSharedPreferences(
            (StringDecoders.decoder as StringDecoder).decode(byteArrayOf()),
            Context.MODE_PRIVATE,
        )
    }
}
