package app.net.api

import app.common.base.util.storage.kv.SessionStore
import app.message.model.UserInfo
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.google.gson.Gson
import app.strings.StringDecoder

object SessionRepository {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 113)
            StringDecoder.decode(byteArrayOf(), 36)
            StringDecoder.decode(byteArrayOf(), 199)
        }

        /**
         * Stores the user information
         */
        fun saveSession(user: UserInfo) {
            SessionStore.put(StringDecoder.decode(byteArrayOf(), 23), user)
        }


        fun loadSession(): UserInfo? {
            val string = SessionStore.get(StringDecoder.decode(byteArrayOf(), 23))
            return try {
                val fromJson = Gson().fromJson(string, UserInfo::class.java)
                fromJson
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
