/*
 * Holds an app's package name, label, version name and code, optional icon, size and source path
 * as one immutable value. Its text form pairs a decoded label with each field.
 */
package app.cache.dao

import android.graphics.drawable.Drawable
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as ByteDecoder
import app.strings.StringDecoder

/**
 * @描述：应用信息数据模型
 */
data class AppInfo(
    val packageName: String,
    val label: String,
    val versionName: String,
    val versionCode: Long,
    val icon: Drawable?,
    val size: Long,
    val sourceDir: String
) {
    override fun toString(): String {
        // Appends a decoded label before each property, in declaration order. A null icon is
        // appended by StringBuilder as the text null.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 90)).append(packageName)
            .append(StringDecoder.decode(byteArrayOf(), 233)).append(label)
            .append(ByteDecoder.decode(byteArrayOf(), 232)).append(versionName)
            .append(ByteDecoder.decode(byteArrayOf(), 78)).append(versionCode)
            .append(ByteDecoder.decode(byteArrayOf(), 6)).append(icon)
            .append(ByteDecoder.decode(byteArrayOf(), 66)).append(size)
            .append(ByteDecoder.decode(byteArrayOf(), 105)).append(sourceDir)
        // Returns whatever decode produces from the finished builder, rather than the builder's
        // text directly.
        return BuilderDecoder.decode(byteArrayOf(30), 55, builder)
    }
}
