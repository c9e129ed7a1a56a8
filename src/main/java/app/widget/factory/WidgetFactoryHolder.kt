package app.widget.factory

import app.strings.StringDecoder

internal class WidgetFactoryHolder {

    companion object {
        val lazyFactory by lazy { WidgetFactoryHolder() }
        val INSTANCE: WidgetFactoryHolder
            get() = lazyFactory

        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 241)
        }
    }

}
