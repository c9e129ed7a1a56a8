package app.ui.events

import app.text.ObfuscatedStringDecoder
import lib.text.StringDecoder

 object ByteStrings {

     // Decodes these strings once when the class is loaded; the results are discarded
     init {
         ObfuscatedStringDecoder.decode(byteArrayOf(), 65)
         StringDecoder.decode(byteArrayOf(), 151)
         ObfuscatedStringDecoder.decode(byteArrayOf(), 77)
     }
 }
