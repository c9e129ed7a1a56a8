/*
 * Holds one task record that Gson fills from the keys dpId, url, taskid and model. url and taskId
 * are private and have no accessor in this class. model starts from a decoded default, which a
 * present key replaces.
 */
package ad.settings

import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class  TaskInfo {
    @ConfigKey("dpId")
    var dpId: String = ""
        private set

    @ConfigKey("url")
    private var url: String = ""

    @ConfigKey("taskid")
    private var taskId: String= ""

    @ConfigKey("model")
    var model: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 254)
        private set

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(-54), 250)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 66)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 82)
        }
    }
}
