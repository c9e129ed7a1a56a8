/*
 * Holds the fields that all the request models share. Each defaults to an empty string, so Gson
 * writes the key even when its setter was never called, and subclasses add fields for their
 * endpoint.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

open class BaseRequest {
    /**
     * Fields are private with setters only, so from outside only Gson reads them, through
     * reflection.
     */
    @SerializedName("lsn")
    private var lsn: String = ""

    @SerializedName("appid")
    private var appId: String = ""

    @SerializedName("prjid")
    private var projectId: String = ""

    @SerializedName("imei")
    private var imei: String = ""

    @SerializedName("cha")
    private var channel: String = ""

    @SerializedName("sign")
    private var sign: String = ""


    fun setLsn(lsn: String) {
        this.lsn = lsn
    }

    fun setAppId(appid: String) {
        this.appId = appid
    }

    fun setProjectId(projectId: String) {
        this.projectId = projectId
    }

    fun setImei(imei: String) {
        this.imei = imei
    }

    fun setChannel(channel: String) {
        this.channel = channel
    }

    fun setSign(sign: String) {
        this.sign = sign
    }
}
