package app.fragment3

import o0OOOO0O.oOoOo0OO.oOoOoO0O

class AppInfo(name: String, version: String, packageId: String) {
    var name: String?
    var version: String?
    var packageId: String?

    init {
        this.name = name
        this.version = version
        this.packageId = packageId
    }

    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppInfo) {
            return false
        }

        val appInfo = other as AppInfo?
        return name == appInfo!!.name && version == appInfo.version && packageId == appInfo.packageId
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (packageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 40)).append(name)
            .append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 165)).append(version)
            .append(oOoOoO0O.oO0OoOO(byteArrayOf(), 208)).append(packageId)

        return o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.oo0oOOo(byteArrayOf(), 136, sb)
    }
}
