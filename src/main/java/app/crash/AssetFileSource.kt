/*
 * Configures an AssetXmlConfig that reads an app asset named by a StringDecoder.decode result,
 * opening it through getContext().assets.
 */
package app.crash

import app.config3.AssetXmlConfig
import java.io.IOException
import java.io.InputStream
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class AssetFileSource : AssetXmlConfig() {
    override fun getConfigName(): String = StringDecoder.decode(byteArrayOf(), 6)

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        // 从 assets 中获取流
        return getContext().assets.open(ObfuscatedStringDecoder.decode(byteArrayOf(), 131))
    }

    companion object {
        // provider is kotlin.Lazy<T>
        val provider = lazy {
            // The first read of provider.value builds this instance and runs getEntries() on it;
            // later reads reuse that same loaded object.
            AssetFileSource().apply {
                // 创建后立即加载
                getEntries() 
            }
        }

        init {
            StringDecoder.decode(byteArrayOf(), 114)
        }
    }
}
