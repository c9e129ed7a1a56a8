package com.mc.cpyr.running.common.widgets

import com.bumptech.glide.RequestBuilder

/** The empty view loads its icon with Glide's default request options: none are changed. */
internal fun <T> RequestBuilder<T>.applyOptions(): RequestBuilder<T> = this
