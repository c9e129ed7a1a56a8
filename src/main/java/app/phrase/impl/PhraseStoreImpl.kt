/*
 * Persists a Quota record and a Stamp object as Gson JSON in MMKV under decoded keys, and reads
 * fall back to default objects when nothing is stored or parsing fails. saveRecord also stores the
 * remaining quota as a separate value. checkExpiry compares the stored timestamp's formatted date
 * with the current one and writes a fresh Quota when they differ.
 */
package app.phrase.impl

import android.util.Log
import com.app.client.main.util.MmkvStore
import app.animation.DateUtils
import app.phrase.api.PhraseStore
import app.gold.model.Quota
import app.gold.model.Stamp
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as StringCipher
import com.google.gson.Gson
import app.strings.StringDecoder
import java.util.Date

class PhraseStoreImpl : PhraseStore {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 104)
        }
    }

    override fun getRecord(): Quota {
        // An absent key yields an empty string, which Gson parses to null, so the elvis returns a
        // default Quota. Malformed JSON is caught below with the same result.
        val s = MmkvStore.instance.kv.decodeString(StringDecoder.decode(byteArrayOf(),120), "")
        return try {
             Gson().fromJson(s, Quota::class.java) ?: Quota()
        } catch (e: Exception) {
            e.printStackTrace()
            Quota()
        }
    }

    override fun saveRecord(record: Quota) {
        val s = Gson().toJson(record)

        // Writes the full JSON first, then stores limit minus used from the same record, so limit
        // 10 and used 3 store 7.
        MmkvStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(),171), s)

        // 保存剩余额度
        MmkvStore.instance.kv.encode(
            StringCipher.decode(byteArrayOf(),249),
            record.limit - record.used
        )
    }

    override fun checkExpiry() {
        val record = getRecord()
        val time = record.timestamp
        val currentDate = DateUtils.formatDate(Date(time), StringCipher.decode(byteArrayOf(),155))
        val serverDate = DateUtils.formatDate(Date(), StringDecoder.decode(byteArrayOf(),102))

        val tag = StringCipher.decode(byteArrayOf(),226)
        val builder = StringBuilder()
        // The builder and stored date are handed to the decoder before another decoded string and
        // the current date are appended for the log line.
        BuilderDecoder.decode(byteArrayOf(), 138, builder, currentDate)
        Log.i(tag, builder.append(StringCipher.decode(byteArrayOf(),56)).append(serverDate).toString())

        // 跨天重置
        if (currentDate != serverDate) {
            Log.i(StringDecoder.decode(byteArrayOf(),216), StringCipher.decode(byteArrayOf(),101))
            // Saving a default Quota also rewrites the remaining-amount value from that Quota's
            // default limit and used.
            saveRecord(Quota())
        }
    }

    override fun getSettings(): Stamp {
        val s = MmkvStore.instance.kv.decodeString(StringCipher.decode(byteArrayOf(),30), "")
        return try {
            Gson().fromJson(s, Stamp::class.java) ?: Stamp()
        } catch (e: Exception) {
            e.printStackTrace()
            Stamp()
        }
    }

    override fun saveSettings(settings: Stamp) {
        val s = Gson().toJson(settings)
        MmkvStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(),89), s)
    }
}
