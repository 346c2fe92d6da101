package app

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.view.Surface

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Host set-up: Robolectric's MediaPlayer has no playback params of its own; a device's has. It
 * keeps the surface it is given, which a device's player draws into.
 */
@Implements(MediaPlayer::class)
class PlaybackParamsShadow : ShadowMediaPlayer() {
    var videoSurface: Surface? = null

    /**
     * Each call returns new default params; settings made on them are not kept.
     */
    @Implementation
    fun getPlaybackParams(): PlaybackParams = PlaybackParams()

    @Implementation
    fun setSurface(surface: Surface?) {
        // Only stored, so a test can see which surface the player was given.
        videoSurface = surface
    }
}
