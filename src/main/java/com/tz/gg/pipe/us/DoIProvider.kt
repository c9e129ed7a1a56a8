/*
 * ARouter provider contract with a single run action that takes no arguments.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface DoIProvider : IProvider {
    fun run()
}
