/*
 * ARouter provider contract for starting a download from a URL. It nests a value class that pairs
 * an integer type with a URL. Equality and hashing use both fields, so requests with the same type
 * and URL match in sets and maps.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

interface IDownloader : IProvider {

    fun download(url: String)

    class DownloadRequest(@JvmField val type: Int, @JvmField val url: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadRequest) return false
            if (type != other.type) return false
            if (url != other.url) return false
            return true
        }


        // The result is 31 * type + url.hashCode() and wraps on overflow. For example, type 2
        // gives 62 + url.hashCode().
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + url.hashCode()
            return result
        }

        // The type and URL are appended between decoded text pieces, and the builder is handed to
        // the decoder to produce the final string.
        override fun toString(): String = BuilderDecoder.decode(
            byteArrayOf(-113), 166,
            StringBuilder().append(
                StringDecoder.decode(
                    byteArrayOf(), 234
                )
            )
                .append(type)
                .append(TextDecoder.decode(byteArrayOf(), 245))
                .append(url)
        )
    }

}
