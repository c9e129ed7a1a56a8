package ad.settings

/** The "novCfg" block of the app config; the app reads none of its fields. */
class AdCodeIds
