package app

/** The key-less decoder: the placeholder of app.strings.StringDecoder with key 0; it decodes nothing. */
object StringDecoders {
    val decoder: Any = com.core.codec.StringDecoder { data -> app.strings.StringDecoder.decode(data, 0) }
}
