package com.vellafen.apiimpl.news.entity

/** The data of a news list answer: the items of type [T]. */
data class DataWrap<T>(
    val data: List<T>? = null,
)
