package app.audit.lifecycle

import androidx.lifecycle.MutableLiveData
import app.api.signing.RequestSigner
import com.google.gson.JsonParser
import com.kits.core.base.util.log.EventBuilder
import com.lib.sdk.core.net.api.ApiService
import io.reactivex.rxjava3.core.Observable

/**
 * Whether this device runs in audit ("health") mode; null until the backend's audit call has
 * answered. [request] makes that call at the SDK start, with the device facts the app's other calls
 * send (signed as they are), and posts the answer; a call that fails posts nothing, so the device's
 * kept tag holds. The tree lacks the call's path: [PATH] names the one the backend stand-in serves.
 */
object AuditLiveState {

    const val PATH = "audit/v1"

    private val state = MutableLiveData<Boolean>()

    @JvmStatic
    fun state(): MutableLiveData<Boolean> = state

    /** Asks the backend whether this device is audited; the answer's data is `{audit: true|false}`. */
    @JvmStatic
    fun request() {
        Observable.defer {
            ApiService.getInstance().request("$PATH?value=" + RequestSigner.sign(RequestSigner.buildCommonParams()))
        }.subscribe({ answer ->
            val envelope = JsonParser.parseString(answer).asJsonObject
            check(envelope.get("code").asInt == 200) { answer }
            state.postValue(envelope.getAsJsonObject("data").get("audit").asBoolean)
        }, { error -> EventBuilder.logError(error, "audit call failed") })
    }
}
