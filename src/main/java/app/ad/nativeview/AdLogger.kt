/*
 * Turns ad lifecycle callbacks from ADManager into readable log lines and writes each one through
 * LogHelper under DefaultLabel.instance. Every callback passes its ADParam through describeParam,
 * then adds a status label, load-error fields or failure detail as the case needs. The class holds
 * no state of its own, so one shared instance from the companion serves all callers.
 */
package app.ad.nativeview

import app.ad.listener.DefaultLabel
import app.log.LogHelper
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import o0OO000o.o0O0oo0O.oO0oo0OO.Oooo0OO.Oooo0OO
import app.strings.StringDecoder

class AdLogger : ADManager.oO0oo0OO {

    /**
     * Logs a decoded prefix followed by the param description; a null param still logs, using
     * describeParam's fallback text.
     */
    override fun oO0oo0OO(param: ADParam?) {
        LogHelper.logInfo(
            DefaultLabel.instance,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 254),
            StringDecoder.decode(byteArrayOf(), 107) + describeParam(param)
        )
    }

    /**
     * Builds one line in a fixed order: prefix, param description, status label with the numeric
     * code, then error details, which appear only for load failures.
     */
    override fun Oooo0OO(param: ADParam, status: Int) {
        var log = ObfuscatedStringDecoder.decode(byteArrayOf(), 220)
        log += describeParam(param) + " "
        // An unknown status code maps to an empty label, so the line still carries the raw code;
        // for example, code 42 gives "[42]".
        val status_str = when (status) {
            ADParam.ADItemStaus_Loading -> StringDecoder.decode(byteArrayOf(), 26)
            ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 196)
            ADParam.ADItemStaus_LoadSuccess -> StringDecoder.decode(byteArrayOf(), 224)
            ADParam.ADItemStaus_LoadUnknow -> ObfuscatedStringDecoder.decode(byteArrayOf(), 238)
            ADParam.ADItemStaus_Opening -> ObfuscatedStringDecoder.decode(byteArrayOf(), 2)
            ADParam.ADItemStaus_Opened -> ObfuscatedStringDecoder.decode(byteArrayOf(), 221)
            ADParam.ADItemStaus_Closing -> ObfuscatedStringDecoder.decode(byteArrayOf(), 91)
            ADParam.ADItemStaus_Closed -> ObfuscatedStringDecoder.decode(byteArrayOf(), 224)
            else -> ""
        }
        // The template ends at status_str, so the brackets are literal text around the code.
        log += "$status_str[$status]"
        log += " "
        // Stays empty unless the status is LoadFail and param.loadError is non-null.
        var error = ""
        if (status == ADParam.ADItemStaus_LoadFail) {
            val e = param.loadError
            if (e != null) {
                val b = StringBuilder()
                b.append(StringDecoder.decode(byteArrayOf(), 204))
                // Each error field is added only when it is non-null and non-empty, with its own
                // label and separator, so missing fields leave no empty labels behind.
                if (!e.oO0oo0OO.isNullOrEmpty()) {
                    b.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 166))
                    b.append(e.oO0oo0OO)
                    b.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 40))
                }
                if (!e.Oooo0OO.isNullOrEmpty()) {
                    b.append(StringDecoder.decode(byteArrayOf(), 160))
                    b.append(e.Oooo0OO)
                    b.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 250))
                }
                if (!e.ooOooO0.isNullOrEmpty()) {
                    b.append(StringDecoder.decode(byteArrayOf(), 18))
                    b.append(e.ooOooO0)
                    b.append(ObfuscatedStringDecoder.decode(byteArrayOf(), 72))
                }
                if (!e.o0O0Oo0.isNullOrEmpty()) {
                    b.append(StringDecoder.decode(byteArrayOf(), 133))
                    b.append(e.o0O0Oo0)
                }
                // The collected builder contents go through BuilderDecoder.decode, and its result
                // becomes the error text.
                error = BuilderDecoder.decode(byteArrayOf(4), 89, b)
            }
        }
        log += error
        LogHelper.logInfo(DefaultLabel.instance, StringDecoder.decode(byteArrayOf(), 20), log)
    }

    /**
     * Shared by all three logging callbacks; it joins position name, type, strategy name, platform
     * name, id and ecpm, each after its own decoded label.
     */
    fun describeParam(param: ADParam?): String {
        return if (param != null) {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 204) + param.positionName +
                    StringDecoder.decode(byteArrayOf(), 153) + param.type +
                    StringDecoder.decode(byteArrayOf(), 39) + param.strategyName +
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 59) + param.platformName +
                    StringDecoder.decode(byteArrayOf(), 147) + param.id +
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 131) + param.ecpm
        } else {
            StringDecoder.decode(byteArrayOf(), 155)
        }
    }

    /**
     * The identity check against SUCCESS sends every other value, null included, to the failure
     * branch.
     */
    override fun oOOoooOo(param: ADParam, event: ADDefine.ADResult?, e: Oooo0OO?) {
        if (event === ADDefine.ADResult.SUCCESS) {
            LogHelper.logInfo(
                DefaultLabel.instance,
                StringDecoder.decode(byteArrayOf(), 90),
                StringDecoder.decode(byteArrayOf(), 24) + describeParam(param)
            )
        } else {
            // When e is null, e?.oO0oo0OO() is null and string concatenation writes it as the text
            // "null".
            LogHelper.logInfo(
                DefaultLabel.instance,
                StringDecoder.decode(byteArrayOf(), 144),
                StringDecoder.decode(byteArrayOf(), 34) + describeParam(param) +
                        ObfuscatedStringDecoder.decode(byteArrayOf(), 150) + e?.oO0oo0OO()
            )
        }
    }

    /**
     * Left empty, so this callback writes no log line.
     */
    override fun oooo0oOo(param: ADParam) {
    }

    companion object {
        /**
         * The field exposes the Lazy itself to Java callers, and instance delegates to it, so both
         * reach the same object. Kotlin's default lazy is synchronized, so that object is built
         * once even under concurrent first access.
         */
        @JvmField
        val instanceFactory: Lazy<AdLogger> = lazy { AdLogger() }

        /**
         * Shared instance, created on first use.
         */
        val instance: AdLogger by instanceFactory

        init {
            // Runs the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 46)
        }
    }
}
