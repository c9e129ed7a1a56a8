package com.tz.gg.kits.deeplink

/**
 * The ad positions a deep link may name (its second path segment). The position names of the
 * published app are hidden strings that are not in this tree, so no position is listed: a link
 * naming one ends without an ad page, as the deep-link page does for an unknown position.
 */
enum class DeepLinkAd(val position: String)
