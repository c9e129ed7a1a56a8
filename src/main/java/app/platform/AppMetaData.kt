/*
 * Reads <meta-data> values from the app's own manifest. Each value that is found is cached as a
 * string under its key, so later calls skip the package manager.
 */
package app.platform

import android.content.Context
import android.content.pm.PackageManager

object AppMetaData {
    @JvmField
    val metaDataCache = HashMap<String, String>(8)

    fun getMetaDataString(context: Context, key: String, defaultValue: String): String =
        loadMetaData(context, key, defaultValue) ?: defaultValue

    fun loadMetaData(context: Context, key: String, defaultValue: String?): String? {
        // Only values that are found are cached. A missing key queries the package manager on
        // every call and returns defaultValue.
        metaDataCache[key]?.let { return it }
        try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
                ?.get(key)
                ?.toString()
                ?.let {
                    metaDataCache[key] = it
                    return it
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultValue
    }
}
