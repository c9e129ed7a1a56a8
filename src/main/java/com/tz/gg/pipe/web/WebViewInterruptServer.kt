/*
 * ARouter provider contract returning a WebInterrupt for a possibly null string.
 */
package com.tz.gg.pipe.web

import base.core.common.web.config.WebInterrupt
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {
    fun getInterrupt(s: String?): WebInterrupt
}
