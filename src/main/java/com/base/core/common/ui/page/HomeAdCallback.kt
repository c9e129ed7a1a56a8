package com.base.core.common.ui.page

/**
 * Implemented by a page host that can leave its current page; the web pages call [navigateBack]
 * on their activity, the ad pages [onAdFinished] or [onCloseRequest].
 */
interface HomeAdCallback {
    fun navigateBack()

    /** An ad page the host shows has finished: the host leaves it. */
    fun onAdFinished() = navigateBack()

    /** An ad page asks its host to close it. */
    fun onCloseRequest() = navigateBack()
}
