package util.json.parse

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/** Reads a JSON array into a list of [Class] items; null when the text is not such an array. */
object JsonListParser {

    private val gson = Gson()

    @JvmStatic
    fun <T> parseList(json: String?, clazz: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
