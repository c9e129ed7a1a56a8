/*
 * Captures app and device identifiers into Gson-serialized fields at construction. Package name,
 * lsn, project id, channel, version and device id come from SdkBootstrap, the Android id from
 * DeviceUtils, and model and brand from android.os.Build. Nothing is refreshed afterward.
 */
package app.message.model

import android.os.Build
import app.bootstrap.SdkBootstrap
import app.message.device.DeviceUtils
import com.google.gson.annotations.SerializedName as ConfigKey
import app.strings.StringDecoder

class DeviceInfo : BubbleConfig() {
    @field:ConfigKey("packageName")
    private var packageName: String

    @field:ConfigKey("androidid")
    private var androidId: String

    @field:ConfigKey("platform")
    private var platform: String

    @field:ConfigKey("lsn")
    private var lsn: String

    @field:ConfigKey("pid")
    private var pid: String

    @field:ConfigKey("channel")
    private var channel: String

    @field:ConfigKey("version")
    private var version: String

    @field:ConfigKey("imei")
    private var imei: String

    @field:ConfigKey("model")
    private var model: String?

    @field:ConfigKey("brand")
    private var brand: String?

    @field:ConfigKey("id")
    private var id: String

    init {
        val config: SdkBootstrap = SdkBootstrap
        packageName = config.getPackageName()
        androidId = DeviceUtils.getAndroidId()
        // The platform value comes from StringDecoder.decode with an empty byte array and key 72.
        platform = StringDecoder.decode(byteArrayOf(), 72)
        lsn = config.getLsn()
        pid = config.getProjectId()
        channel = config.getChannel()
        version = config.getAppVersion()
        imei = config.getDeviceId()
        // The helper's result is unused; the field reads Build directly.
        DeviceUtils.getModel()
        model = Build.MODEL
        DeviceUtils.getBrand()
        brand = Build.BRAND
        // id is filled by a separate getAndroidId call rather than by copying androidId.
        id = DeviceUtils.getAndroidId()
    }
}
