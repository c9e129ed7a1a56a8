/*
 * A mutable record of an app's name, version and package id, with equality over all three fields,
 * a matching hash, and a text form built by decode.
 */
package app.fragment3

import app.strings.StringDecoder
import app.strings.StringDecoder as oOoOoO0O

class AppInfo(name: String, version: String, packageId: String) {
    var name: String?
    var version: String?
    var packageId: String?

    init {
        this.name = name
        this.version = version
        this.packageId = packageId
    }

    /**
     * The no-argument constructor sets all three fields to empty strings, and they can later be
     * set to null.
     */
    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Rejects null and any object that is not an AppInfo, so the cast below cannot fail.
        if (other !is AppInfo) {
            return false
        }

        val appInfo = other as AppInfo?
        return name == appInfo!!.name && version == appInfo.version && packageId == appInfo.packageId
    }

    override fun hashCode(): Int {
        // Null fields count as 0; for field hashes a, b and c the result is 31*(31*a+b)+c, which
        // agrees with equals field by field.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (packageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 40)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 165)).append(version)
            .append(oOoOoO0O.decode(byteArrayOf(), 208)).append(packageId)

        return StringDecoder.decode(byteArrayOf(), 136, sb)
    }
}
