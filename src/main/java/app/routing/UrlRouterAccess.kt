package app.routing

/** The router, as the pages that look it up by getInstance() reach it. */
fun UrlRouter.Companion.getInstance(): UrlRouter = instance
