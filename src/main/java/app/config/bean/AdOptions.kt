package app.config.bean

/** The ad config's options; the console shows them as text. */
class AdOptions
