/*
 * Drives VideoPlayer under Robolectric with a shadowed MediaPlayer and metadata retriever.
 * player() builds and sets up a player, then idles its render looper so that setup's work is
 * finished before any assertion. A source can open only after register() has been called for it.
 * The tests cover the texture handed to the preview filter, a failed open whose requested start
 * and seek wait for a reopen, and a prepared source through thumbnail, play, pause, state copy and
 * release.
 */
package app.video.player

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import app.PlaybackParamsShadow
import app.render.gl.FilterRenderer
import app.render.gl.BlendTextureListener
import app.render.gl.PreviewBlendTextureListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaybackParamsShadow::class])
class VideoPlayerTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val preview = FilterRenderer().apply { renderer = app.image.filter.FilterRenderer(4, 4, null) }

    private fun source(name: String) = UriDataSource(context, Uri.fromFile(File(folder.root, name)))

    private fun register(source: UriDataSource) {
        // MediaInfo(1000, 0) gives a 1000 ms video that prepares with no delay. A source never
        // added here fails to open, and the second test relies on that.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, source.uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        ShadowMediaMetadataRetriever.addFrame(source.uri.path, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
    }

    private fun player(mode: VideoPlayer.SourceMode, listener: VideoPlayer.OnTextureReadyListener) =
        VideoPlayer(null, source("initial.mp4"), mode).apply {
            setup(64, 32, listener, mode == VideoPlayer.SourceMode.BASE)
            // Runs what setup queued on the render thread, so fboTextureId and the listener call
            // are in place when the tests read them.
            shadowOf(mRenderThread.looper).idle()
        }

    @Test
    fun setupHandsTheFramebufferTextureToThePreviewFilter() {
        val base = player(VideoPlayer.SourceMode.BASE, BlendTextureListener(preview))
        val second = player(VideoPlayer.SourceMode.PREVIEW, PreviewBlendTextureListener(preview))
        assertEquals(base.fboTextureId, preview.renderer.blendTexture)
        assertEquals(second.fboTextureId, preview.renderer.previewBlendTexture)
        assertNotEquals(base.fboTextureId, second.fboTextureId)
    }

    @Test
    fun anUnregisteredSourceFailsAndWishesWaitUntilPlayable() {
        val player = player(VideoPlayer.SourceMode.PREVIEW) {}
        val errors = mutableListOf<Int>()
        player.mOnErrorListener = MediaPlayer.OnErrorListener { _, what, _ -> errors += what; true }
        val video = source("a.mp4")
        player.setDataSource(video)
        assertEquals(VideoPlayer.STATE_ERROR, player.mState)
        assertEquals(listOf(MediaPlayer.MEDIA_ERROR_UNKNOWN), errors)

        player.start()
        player.seekTo(500)
        // While the player is in error the seek is only stored. openVideo after register applies
        // it along with the start, and idling the main looper delivers the prepare.
        assertEquals(500, player.mSeekPosition)
        register(video)
        player.openVideo()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.mediaPlayer.isPlaying && player.mediaPlayer.isLooping)
        assertEquals(500, player.mediaPlayer.currentPosition)
    }

    @Test
    fun playsARegisteredVideoWithAThumbnailMadeOnce() {
        val player = player(VideoPlayer.SourceMode.BASE) {}
        val video = source("a.mp4")
        register(video)
        // The initial source is registered too, because copyStateFrom puts this player back on it.
        register(player.mInitialSource)
        player.setDataSource(video)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VideoPlayer.STATE_PREPARED, player.mState)
        assertEquals(1, player.mediaPlayer.currentPosition)
        // The name ends with the setup size, 64 by 32.
        val thumbnail = File(video.uri.path + ".thumbnail_image_64_32.jpg")
        assertTrue(thumbnail.exists())
        // The time is set back to 1000 ms, so an unchanged time after the second open shows the
        // thumbnail was not written again.
        thumbnail.setLastModified(1000)
        // reset() drops the surface, so each open sets it again
        val shadow = Shadow.extract<PlaybackParamsShadow>(player.mediaPlayer).apply { videoSurface = null }
        player.setDataSource(video)
        assertEquals(1000, thumbnail.lastModified())
        assertEquals(player.mSurface, shadow.videoSurface)

        player.start()
        assertTrue(player.mediaPlayer.isPlaying)
        player.pause()
        assertFalse(player.mediaPlayer.isPlaying)
        assertEquals(VideoPlayer.STATE_PAUSED, player.mPlayState)

        val other = player(VideoPlayer.SourceMode.PREVIEW) {}
        // The data source and prepared state move to other, and player returns to its initial
        // source, unprepared.
        other.copyStateFrom(player)
        assertEquals(video, other.mDataSource)
        assertEquals(VideoPlayer.STATE_PREPARED, other.mState)
        assertEquals(player.mInitialSource, player.mDataSource)
        assertFalse(player.mPrepared)

        val thread = player.mRenderThread
        player.release()
        thread.join(5000)
        assertFalse(thread.isAlive)
    }
}
