/*
 * Keeps a media2 player drawing into this surface view: the player gets the surface once both a
 * player is set and the surface is valid, whichever happens last, and loses it when the surface
 * goes away.
 */
package app.ad.nativeview

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.media2.player.MediaPlayer

/** Shows the video a media2 [MediaPlayer] plays: hands it this view's surface while it exists. */
class MediaPlayerView(context: Context) : SurfaceView(context), SurfaceHolder.Callback {

    private var player: MediaPlayer? = null

    init {
        holder.addCallback(this)
    }

    fun setPlayer(player: MediaPlayer) {
        this.player = player
        val surface = holder.surface
        // If the surface does not exist yet, surfaceCreated hands it over later instead.
        if (surface != null && surface.isValid) player.setSurface(surface)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setSurface(null)
    }
}
