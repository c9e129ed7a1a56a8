package app.display.api.core.show.result

/** The result of showing something (an ad) that a result consumer receives; callers only pass it. */
open class ShowResult
