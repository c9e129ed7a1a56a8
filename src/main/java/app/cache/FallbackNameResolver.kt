package app.cache

import android.content.Context
import java.util.concurrent.Callable
import app.platform.AppMetaData

open class FallbackNameResolver(
    @JvmField val context: Context,
    @JvmField val name: String,
    @JvmField val fallback: String
) : Callable<String> {
    // Resolves the value for name, or returns fallback when none is found.
    override fun call(): String {
        return AppMetaData.loadMetaData(context, name, fallback) ?: fallback
    }
}
