package ad

import java.util.concurrent.ConcurrentHashMap

/** Short JSON keys and the field names they stand for, read by AnnotatedFieldNamingStrategy. */
object FieldNameTable {

    private val names = ConcurrentHashMap<String, String>()

    fun register(key: String, name: String) {
        names[key] = name
    }

    fun lookup(key: String): String? = names[key]
}
