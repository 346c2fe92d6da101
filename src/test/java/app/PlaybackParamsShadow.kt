package app

import android.media.MediaPlayer
import android.media.PlaybackParams

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/** Host set-up: Robolectric's MediaPlayer has no playback params of its own; a device's has. */
@Implements(MediaPlayer::class)
open class PlaybackParamsShadow : ShadowMediaPlayer() {
    @Implementation
    fun getPlaybackParams(): PlaybackParams = PlaybackParams()
}
