package com.vellafen.apiimpl.news.entity

/** An answer of the news backend whose data is a wrapper ([DataWrap]) around the list. */
data class HttpResponseWarp<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
)
