package app.config.bean.ad.settings

/** The ad block a content page is loaded with is the served news config. */
typealias AdItem = ad.settings.AdConfig
