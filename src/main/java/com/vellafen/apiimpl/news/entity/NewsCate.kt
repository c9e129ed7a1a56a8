package com.vellafen.apiimpl.news.entity

/** A news category (channel) as the news backend serves it: its name, its type code [c], and whether it is offered. */
data class NewsCate(
    val name: String = "",
    val c: String = "",
    val available: Boolean = true,
)
