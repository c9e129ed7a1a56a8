package app.log

/** Info-level under this helper's tag (the short form the ad layers use). */
fun LogHelper.log(component1: String, component2: String, throwable: Throwable? = null) =
    logInfo(component1, component2, throwable)
