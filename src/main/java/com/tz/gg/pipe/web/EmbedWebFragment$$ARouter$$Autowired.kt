/*
 * ARouter calls this ISyringe to fill EmbedWebFragment's title, webUrl and extJs from the
 * fragment's argument Bundle. Each field is read with a decoded key.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any target other than an EmbedWebFragment makes this cast throw ClassCastException.
        val substitute = target as EmbedWebFragment

        // The !! throws NullPointerException when the fragment was created without arguments. A
        // missing key gives null, which replaces the field's empty-string default.
        substitute.title = substitute.arguments!!.getString(StringDecoder.decode(
            byteArrayOf(), 241
        ))
        substitute.webUrl = substitute.arguments!!.getString(TextDecoder.decode(
            byteArrayOf(), 185
        ))
        substitute.extJs = substitute.arguments!!.getString(TextDecoder.decode(
            byteArrayOf(), 87
        ))
    }
}
