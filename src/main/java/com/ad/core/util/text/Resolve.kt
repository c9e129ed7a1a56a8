package com.ad.core.util.text

/**
 * Resolves a configured ad id (the sequential ad page's step ids). What the original resolved
 * can't be read from the tree: the id is returned as it is.
 */
fun String.resolve(): String = this
