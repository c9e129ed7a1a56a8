package app.game.bonus.coins.home.reward.config

/** Reward configs extend the same base as ChatConfig/TurntableConfig. */
typealias BaseSettings = app.reward.config.EcpmBase
