/*
 * Parses a flat XML document whose root element is named by getConfigName() into name/value
 * ConfigEntry objects, one per direct child element. Subclasses supply the stream and the root
 * name, and AssetConfig reads a file from the app's assets. getEntries loads lazily through
 * loadConfig and parseEntries. The results are kept both as an ordered list and as a by-name map
 * for getValue, and both are swapped together under a lock on this object.
 */
package app.config3

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import app.strings.StringDecoder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

abstract class AssetXmlConfig {

    /**
     * Stays empty until a load succeeds, and that emptiness is what makes getEntries try a load.
     */
    private var entries: List<ConfigEntry> = ArrayList<ConfigEntry>();
    /**
     * Rebuilt along with entries; for duplicate names the last one in the file wins here, while
     * the list keeps all of them.
     */
    private val entriesByName = HashMap<String, ConfigEntry>(16);

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    abstract fun getConfigName(): String

    fun getContext(): Context {
        return AppComponentProvider.baseAppComponent.getContext();
    }

    /**
     * While entries is empty, each call retries loadConfig, so a failing or childless document is
     * reread on every call; errors are passed to EventBuilder.logError, not rethrown.
     */
    fun getEntries(): List<ConfigEntry> {
        if (entries.isEmpty()) {
            try {
                loadConfig();
            } catch (e: Exception) {
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 147))
                    .append(getConfigName())
                EventBuilder.logError(e, BuilderDecoder.decode(byteArrayOf(), 1, builder));
            }
        }
        return this.entries;
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun loadConfig() {
        val parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setFeature(ObfuscatedStringDecoder.decode(byteArrayOf(), 153), false);
        openStream().use { stream ->
            InputStreamReader(stream, ObfuscatedStringDecoder.decode(byteArrayOf(), 61)).use { reader ->
                parser.setInput(reader);
                // Advance to the root start tag.
                while (parser.next() != 2) {
                }
                // Parsing finishes before the lock is taken, so a failure leaves the old list and
                // map untouched.
                val parsedEntries = parseEntries(parser);
                synchronized(this) {
                    this.entries = parsedEntries;
                    this.entriesByName.clear();
                    for (item in parsedEntries) {
                        this.entriesByName[item.name] = item;
                    }
                }
            }
        }
    }

    /**
     * Starts on the root start tag (in XmlPullParser, START_TAG is 2, END_TAG is 3 and TEXT is 4)
     * and returns at the root's end tag. A child becomes an entry at its end tag, so
     * <cfg><a>1</a><b/></cfg> gives a="1" and b="". Text read while no child is open, such as
     * whitespace between children, is ignored.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<ConfigEntry> {
        parser.require(2, null, getConfigName());
        val entries = ArrayList<ConfigEntry>();
        var entry: ConfigEntry? = null;
        while (true) {
            val eventType = parser.next();
            if (eventType == 3 && parser.name == getConfigName()) {
                return entries;
            }
            when (parser.eventType) {
                2 -> {
                    if (entry != null) {
                        if (parser.eventType != 2) {
                            throw IllegalStateException();
                        }
                        // Skips the subtree of the nested element.
                        var depth = 1;
                        // Depth counts start and end tags from 1, so <x><y/></x> goes 1, 2, 1, 0
                        // and the loop stops on the matching end tag.
                        while (depth != 0) {
                            when (parser.next()) {
                                2 -> depth++
                                3 -> depth--
                            }
                        }
                    }
                    entry = ConfigEntry(parser.name, "");
                }
                3 -> {
                    if (entry != null) {
                        entries.add(entry);
                        entry = null;
                    }
                }
                4 -> {
                    if (entry != null) {
                        val text = parser.text;
                        // Later text in the same element overwrites earlier text, and a null text
                        // becomes an empty string.
                        entry.value = text ?: "";
                    }
                }
            }
        }
    }

    /**
     * Reads only the map and never loads, so an unknown name, or no load yet, gives an empty
     * string.
     */
    fun getValue(name: String): String {
        val item = this.entriesByName[name];
        return item?.value ?: "";
    }

    class AssetConfig(private val fileName: String, private val configName: String) : AssetXmlConfig() {

        override fun getConfigName(): String {
            return this.configName;
        }

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            return getContext().assets.open(fileName);
        }
    }

    /**
     * Equality and hash use both mutable fields, so changing one while the entry sits in a hashed
     * collection breaks lookups there; renaming an entry does not re-key entriesByName.
     */
    class ConfigEntry(var name: String, var value: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true;
            }
            if (other !is ConfigEntry) {
                return false;
            }
            return this.name == other.name && this.value == other.value;
        }

        override fun hashCode(): Int {
            // For example, a name hash of 2 and a value hash of 5 give 2*31+5 = 67.
            return (this.name.hashCode() * 31) + this.value.hashCode();
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 200))
                .append(this.name)
                .append(StringDecoder.decode(byteArrayOf(), 242))
                .append(this.value)
            return BuilderDecoder.decode(byteArrayOf(), 225, builder);
        }
    }

    companion object
}
