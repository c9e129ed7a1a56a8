/*
 * Returns the text fetched from configUrl, or "" when fetching throws.
 */
package news.data.impl

suspend fun getTTConfig(newsConfig: NewsConfigImpl, configUrl: String,): String = try {
    newsConfig.cacheLazy.value.fetch(configUrl).await().string()
} catch (e: Exception) {
    e.printStackTrace()
    ""
}
