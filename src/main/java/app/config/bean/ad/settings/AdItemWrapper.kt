package app.config.bean.ad.settings

/** A feed request's ad block, wrapped as the news SDK's page request reads it. */
typealias AdItemWrapper = ad.settings.ConfigSummary
