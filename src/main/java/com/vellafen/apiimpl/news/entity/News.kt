package com.vellafen.apiimpl.news.entity

/** One news item as the news backend serves it. */
data class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: MutableList<String>? = null,
    val url: String? = null,
)
