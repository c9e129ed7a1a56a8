package com.base.core.common.ui.page

/**
 * Implemented by a page host that can leave its current page; the web pages call [navigateBack]
 * on their activity.
 */
interface HomeAdCallback {
    fun navigateBack()
}
