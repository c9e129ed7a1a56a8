package app.main.core.debug.config.model

/** The console's config defaults; the console shows it as text. */
class ConfigDefaults
