package app.reward.config

/** Reward configs extend the same base as ChatConfig/TurntableConfig. */
typealias BaseSettings = EcpmBase
