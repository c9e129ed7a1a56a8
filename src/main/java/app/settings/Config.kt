/*
 * Mutable holder for a title, subtitle, count and optional ShareParams list.
 */
package app.settings

import app.share.model.ShareParams

class Config {
    var title = ""
    var subtitle = ""
    var count = 1
    var items: List<ShareParams>? = null
}
