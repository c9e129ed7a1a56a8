/*
 * Collects device and app identifiers into a string map for reporting. A lazily built map holds
 * values fixed for the run: brand, model, SDK level, a ROM-dependent value read through a
 * reflected Build method, ROM name and project id. buildInfoMap copies that map and adds a cached
 * id and an app id, both computed on each call. Any exception while filling the map is printed,
 * and the partly filled map is still returned.
 */
package app.device.info

import app.bootstrap.SdkBootstrap
import app.cache.ForwardingProvider
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.config3.ReflectionHolder
import app.platform.ExpiringValue
import app.platform.NetworkUtils
import app.device.rom.check.RomChecker
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.util.Locale

object DeviceInfo {
    /**
     * Holds the id from getCachedId, which refills it whenever get() yields null or empty.
     */
    val cache = ExpiringValue<String>(30_000L)

    /**
     * kotlin.lazy runs this block once, on the first read of value, so later changes to Build or
     * ROM values are not picked up.
     */
    val lazyInfo = kotlin.lazy {
        LinkedHashMap<String, String>().apply {
            this[byteArrayOf().let { StringDecoder.decode(it, 222) }] = android.os.Build.BRAND
            this[ObfuscatedStringDecoder.decode(byteArrayOf(), 230)] = android.os.Build.MODEL
            this[byteArrayOf().let { StringDecoder.decode(it, 235) }]  = android.os.Build.VERSION.SDK_INT.toString()
            val deviceId = ObfuscatedStringDecoder.decode(byteArrayOf(), 209)
            // Each matching RomChecker test overwrites this, so if several match, the last one
            // wins; the result becomes the argument to the reflected method.
            var device = ""
            if (RomChecker.isMiui()) {
                device = ObfuscatedStringDecoder.decode(byteArrayOf(), 123)
            }
            if (RomChecker.isEmui()) {
                device = byteArrayOf().let { StringDecoder.decode(it, 133) }
            }
            if (RomChecker.isOppo()) {
                device = byteArrayOf().let { StringDecoder.decode(it, 215) }
            }
            if (RomChecker.isVivo()) {
                device = byteArrayOf().let { StringDecoder.decode(it, 6) }
            }

            // Look up the hidden Build accessor once and keep it on the holder.
            val holder = ReflectionHolder()
            if (holder.method == null) {
                synchronized(holder) {
                    if (holder.method == null) {
                        var method = try {
                            android.os.Build::class.java
                                .getDeclaredMethod(byteArrayOf().let { StringDecoder.decode(it, 193) }, String::class.java)
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                            null
                        }
                        // If the method is missing, the holder stays empty and name falls back to
                        // "".
                        if (method != null) {
                            method.isAccessible = true
                            holder.method = method
                        }
                    }
                }
            }
            val loadedMethod = holder.method
            val name = if (loadedMethod != null) {
                var result: String? = null
                try {
                    // This is a static call (null receiver) with device as its only argument; a
                    // null return or a caught failure ends as "".
                    result = loadedMethod.invoke(null, device) as String?
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                result ?: ""
            } else {
                ""
            }
            // Stores "" when the lookup returned nothing or matched one fixed value, and otherwise
            // stores the value itself.
            this[deviceId] = if (android.text.TextUtils.isEmpty(name) || ObfuscatedStringDecoder.decode(byteArrayOf(), 3) == name) "" else name

            val rom = ObfuscatedStringDecoder.decode(byteArrayOf(), 99)
            this[rom] = RomChecker.romInfo().name

            this[ObfuscatedStringDecoder.decode(byteArrayOf(), 140)] = SdkBootstrap.getProjectId()
        }
    }

    fun buildInfoMap(fallbackAppId: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {
            // Reading lazyInfo.value triggers the one-time build; putAll copies it, so callers can
            // change the result without touching the shared map.
            map.putAll(lazyInfo.value)
            // If this line throws, the app id below is never added.
            map[byteArrayOf().let { StringDecoder.decode(it, 163) }] = getCachedId()
            map[byteArrayOf().let { StringDecoder.decode(it, 126) }] = getAppId(fallbackAppId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }
    fun getAppId(fallbackAppId: Boolean): String {
        // Both null and false count as not ready.
        return if (SdkBootstrap.readyState.value != true) {
            ""
        } else {
            val ssid: String
            if (SdkBootstrap.initialized) {
                val wifiId = NetworkUtils.getWifiSsid(AppComponentProvider.baseAppComponent.getContext())
                ssid = wifiId.lowercase(Locale.getDefault())
            } else {
                ssid = ""
            }

            // With fallbackAppId the lowercased SSID is returned unchecked; otherwise it is kept
            // only if it contains one of two fixed substrings, and "" is returned instead.
            if (fallbackAppId) ssid else {
                val accountId = run {
                    val str = ssid
                    // Each byte is XOR-chained with the one before it; the first byte uses a fixed key.
                    val sub = byteArrayOf().let { bytes ->
                        for (i in 5 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 2).toByte()
                        String(bytes, Charsets.UTF_8)
                    }

                    // The match is case-sensitive; the second substring is built and tested only
                    // when the first is absent.
                    if (!str.contains(sub, false)) {
                        val bytes = byteArrayOf()
                        for (i in 5 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 76).toByte()
                        val decodedSub = String(bytes, Charsets.UTF_8)
                        return@run str.contains(decodedSub, false)
                    }
                    true
                }
                if (accountId) ssid else ""
            }
        }
    }
    /**
     * A fresh value is one of two fixed strings, chosen by ForwardingProvider.isReady(); it is
     * stored with the current time and then returned.
     */
    fun getCachedId(): String {
        return cache.get().let { value ->
            if (value.isNullOrEmpty()) {

                val decodedString = if (ForwardingProvider.isReady()) {
                    val encodedBytes = byteArrayOf().let { StringDecoder.decode(it, 163) }
                    encodedBytes
                } else {
                    val encodedBytes = byteArrayOf().let { StringDecoder.decode(it, 32) }
                    encodedBytes
                }

                val cachedValue = decodedString
                cache.value = decodedString
                cache.timestamp = System.currentTimeMillis()
                cachedValue
            } else {
                value
            }
        }
    }
}
