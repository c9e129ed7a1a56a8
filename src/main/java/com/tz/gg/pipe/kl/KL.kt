/*
 * ARouter provider contract exposing a Task configuration and an enabled flag.
 */
package com.tz.gg.pipe.kl

import com.alibaba.android.arouter.facade.template.IProvider
import app.download.core.Task

interface KL : IProvider {
    fun getConfig(): Task

    fun isEnabled(): Boolean
}
