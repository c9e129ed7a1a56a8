/*
 * Returns an Observable of DayList from a single request made through the shared HttpClient
 * instance, with AwardJsonParser turning the response into a DayList.
 */
package app.records.model

import io.reactivex.rxjava3.core.Observable
import app.ad.dialog.AwardJsonParser
import app.core.common.lib.http.client.HttpClient
import app.module.main.feature.records.model.DayList
import app.strings.StringDecoder as ObfuscatedStringDecoder

class RecordLoader {

    fun load(): Observable<DayList> {
        // This one decoded value is both the request argument and the parser's first argument.
        val analysisOutput = ObfuscatedStringDecoder.decode(byteArrayOf(), 204)
        val clazz = DayList::class.java
        return HttpClient.getInstance().request(
            analysisOutput
        )
            .toObservable(AwardJsonParser(analysisOutput, clazz))
    }

    companion object {
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 148)
        }
    }
}
