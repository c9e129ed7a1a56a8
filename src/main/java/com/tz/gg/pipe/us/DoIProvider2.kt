/*
 * ARouter provider contract that accepts one nullable value of any type.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface DoIProvider2 : IProvider {
    fun accept(t: Any?)
}
