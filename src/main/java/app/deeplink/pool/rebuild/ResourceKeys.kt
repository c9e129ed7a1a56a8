package app.deeplink.pool.rebuild

import app.strings.StringDecoder

/**
 * Two scene types the flow router (`app.flow.nav.FlowRouter`) matches: the forced-ad page's
 * ([KeyTable.firstKey]) and the ad handler's that has no page ([KeyTable.secondKey]). Both are
 * hidden strings in the app; the tree lacks this class, so they stand as decoder placeholders
 * (keys 0 and 1 chosen here, matched by no other branch of the router).
 */
object ResourceKeys {

    class KeyTable(val firstKey: String, val secondKey: String)

    val keyTable = KeyTable(StringDecoder.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 1))
}
