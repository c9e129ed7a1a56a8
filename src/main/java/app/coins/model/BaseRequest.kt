package app.coins.model

import com.google.gson.annotations.SerializedName as oOOoooOo

open class BaseRequest {
    @oOOoooOo("lsn")
    private var lsn: String = ""

    @oOOoooOo("appid")
    private var appId: String = ""

    @oOOoooOo("prjid")
    private var projectId: String = ""

    @oOOoooOo("imei")
    private var imei: String = ""

    @oOOoooOo("cha")
    private var channel: String = ""

    @oOOoooOo("sign")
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
