/*
 * HomeAdCallback extension that only delegates to its navigateBack.
 */
package com.tz.gg.pipe.web

import com.base.core.common.ui.page.HomeAdCallback

fun HomeAdCallback.WebFragmentContinuation() {
    navigateBack()
}
