package app.ui.resources

import app.strings.StringDecoder

/** Argument keys of the flow pages (the tree lacks this class; the key is a hidden string). */
object ResourceStrings {
    /** The key the flow path is handed to the flow page under: a decoder placeholder (key 0 chosen here). */
    val titleText: String = StringDecoder.decode(byteArrayOf(), 0)
}
