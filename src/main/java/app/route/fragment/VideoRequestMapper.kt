/*
 * Maps a tab entry to a video view from KuaiShouVideo, built from the entry's sdkAppid, sdkCode
 * and promoteId together with the holder's callback.
 */
package app.route.fragment

import ad.settings.TabConfig
import app.fragment3.AppInfo as VideoRequest
import app.strings.StringDecoder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

class VideoRequestMapper<T, R>(val holder: ServiceHolder, val video: KuaiShouVideo) :
    Function<Any, Any> {
    override fun apply(value: Any): Any {
        // The cast sits outside the try, so a wrong input type stays an unwrapped
        // ClassCastException.
        val entry = value as TabConfig.TabEntry
        try {
            // 快手
            return video.getVideoView(holder.component, VideoRequest(
                entry.sdkAppid, entry.sdkCode, entry.promoteId
            ))
        }catch (e:Throwable){
            // Any failure in getVideoView is rethrown as a RuntimeException that keeps the
            // original as its cause.
            throw java.lang.RuntimeException(StringDecoder.decode(byteArrayOf(), 4), e);
        }

    }
}
