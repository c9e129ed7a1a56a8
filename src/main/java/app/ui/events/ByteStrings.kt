package app.ui.events

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

 object ByteStrings {

     // Decodes these strings once when the class is loaded; the results are discarded
     init {
         ObfuscatedStringDecoder.decode(byteArrayOf(), 65)
         StringDecoder.decode(byteArrayOf(), 151)
         ObfuscatedStringDecoder.decode(byteArrayOf(), 77)
     }
 }
