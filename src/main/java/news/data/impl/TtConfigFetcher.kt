package news.data.impl

suspend fun getTTConfig(newsConfig: NewsConfigImpl, configUrl: String,): String = try {
    newsConfig.api.fetch(configUrl).await().string()
} catch (e: Exception) {
    e.printStackTrace()
    ""
}
