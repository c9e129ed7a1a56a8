package com.vellafen.apiimpl.news.entity

/** An answer of the news backend (msgApi/v4): code, message and the data of type [T]. */
data class HttpResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
)
