package app.screen

/**
 * Ad ids to be shown in place of others. The tree fills in no replacement, so an id stands for
 * itself.
 */
object ReplacementTable {
    private val replacements = mutableMapOf<String, String>()

    fun replace(adId: String): String = replacements[adId] ?: adId
}
