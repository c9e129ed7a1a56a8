package app.config.bean

import ad.settings.AdLoadRequest

/** The ad and scene settings (block "b") by their getter's name, as TaHandle and PermissionChecker read them. */
fun AppConfig.getBSetting(): AdLoadRequest? = bSetting
