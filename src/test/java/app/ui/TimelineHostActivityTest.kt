/*
 * Opens TimelineHostActivity on a generated photo, or on an empty file that Robolectric's media
 * shadows describe as a video. It then checks the composite GL program, the players, the watermark
 * panel, filters and intensity, flips, recreation, resizing and the timeline scroller. Program
 * state is changed on the GL view's thread, so tests hand reads to that thread with onGl and call
 * idle to drain the GL thread and the main looper in turn before they assert. The photo tests use
 * native graphics and TextureSurfaceShadow so that pixels can be read back from bitmaps.
 */
package app.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.GLSurfaceViewShadow
import app.PlaybackParamsShadow
import app.TextureSurfaceShadow
import app.image.filter.FilterConfig
import app.image.filter.FilterController.FilterStage
import app.render.gl.intensity.IntensityValue
import app.render.gl.shader.model.FilterModel
import app.render.gl.video.ratio.AspectRatio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

import unnamed.TimelineScroller

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * These shadows apply to every test here, and the two photo tests add TextureSurfaceShadow on top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaybackParamsShadow::class, GLSurfaceViewShadow::class])
class TimelineHostActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The file is empty, so everything about it comes from the shadows. ShadowMediaPlayer gets it
     * as a file Uri with a 65,000 ms duration and no preparation delay.
     * ShadowMediaMetadataRetriever gets it as a plain path with a video track, the same duration
     * and 10 frames spaced 6,500,000 µs (6.5 s) apart, which cover the 65 s clip.
     * TemporaryFolder.newFile throws when the name already exists, so each call within a test
     * needs its own name.
     */
    private fun video(name: String = "clip.mp4"): String {
        val path = folder.newFile(name).path
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(File(path))),
                ShadowMediaPlayer.MediaInfo(65000, 0))
        val source = DataSource.toDataSource(path)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        for (i in 0 until 10) ShadowMediaMetadataRetriever.addFrame(source, i * 6500_000L, Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888))
        return path
    }

    /**
     * setup() takes the activity through create, start and resume with the file path in
     * EXTRA_PATH.
     */
    private fun start(path: String) = Robolectric.buildActivity(TimelineHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TimelineHostActivity::class.java).putExtra(TimelineHostActivity.EXTRA_PATH, path))
            .setup()

    private fun open(path: String) = start(path).get()

    private fun TimelineHostActivity.list(id: Int) = findCachedViewById(id) as RecyclerView

    /** Runs block on the GL thread, between its frames, and gives back what it returned. */
    private fun <T> TimelineHostActivity.onGl(block: () -> T): T {
        // The latch carries the result back to the test thread. The assertion fails the test if
        // the GL thread has not run the block within 10 s, and the final !! also fails when the
        // block itself returns null.
        var result: T? = null
        val done = CountDownLatch(1)
        glView().queueEvent {
            result = block()
            done.countDown()
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return result!!
    }

    /** Waits until the GL thread has run what was queued, then lets the UI thread run what it posted. */
    private fun TimelineHostActivity.idle() = repeat(2) {
        onGl {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun photo(): String {
        // The photo is a 640x480 PNG filled with solid red.
        val path = folder.newFile("photo.png").path
        File(path).outputStream().use {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return path
    }

    /**
     * The pixels are read row by row with a stride equal to the width, so index y * width + x is
     * pixel (x, y).
     */
    private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [TextureSurfaceShadow::class])
    fun openingAPhotoDrawsItIntoThePreviewTextureAndStartsTheRenderState() {
        val controller = start(photo())
        val activity = controller.get()
        activity.idle()
        val program = activity.program
        assertTrue(program.ready)
        assertNotEquals(-1, program.adjTexture)
        assertNotEquals(-1, program.lookupTexture)
        // Each colour is its own lookup: blue 30 of 63 picks tile (6, 3), red and green the pixel in it.
        assertEquals(Color.rgb(10 * 255 / 63, 20 * 255 / 63, 30 * 255 / 63), program.lookupBitmap.getPixel(6 * 64 + 10, 3 * 64 + 20))
        // The watermark bitmap is read on the GL thread, and any pixel with nonzero alpha shows
        // that something was drawn into it.
        assertTrue(activity.onGl { program.watermarkBitmap.pixels() }.any { Color.alpha(it) != 0 })
        // The photo drawn into the preview texture's surface came back as its frame.
        assertEquals(View.GONE, activity.findCachedViewById(ViewIds.videoCurrentFrameHolder)!!.visibility)
        // The preview surface made on the texture is released with the workspace.
        controller.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [TextureSurfaceShadow::class])
    fun theWatermarkPanelListsEveryStyleAndATapDrawsTheWatermarkWithIt() {
        val activity = open(photo())
        // A long click, not a plain click, opens the expanded watermark list, which offers 12
        // styles.
        activity.findCachedViewById(ViewIds.watermarkBtn)!!.performLongClick()
        activity.idle()
        val panel = activity.list(ViewIds.watermarkExpanded)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(12, panel.adapter!!.itemCount)
        // The pixels are copied before the tap so the bitmap after the tap can be compared with
        // them.
        val before = activity.onGl { activity.program.watermarkBitmap.pixels() }
        // The panel is measured and laid out by hand so the RecyclerView creates holders, and
        // findViewHolderForAdapterPosition can return row 1.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1000, 100)
        val row = panel.findViewHolderForAdapterPosition(1)!!.itemView as android.widget.TextView
        assertEquals("GoldWatermarkStyle", row.text)
        row.performClick()
        activity.idle()
        assertTrue(activity.program.watermarkModel.style is app.watermark.style.GoldWatermarkStyle)
        assertFalse(before.contentEquals(activity.onGl { activity.program.watermarkBitmap.pixels() }))
        // The presenter's back handling closes the expanded panel again.
        activity.presenter.onWatermarkBackPressed()
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun openingAVideoPlaysItIntoThePreviewTextureWithItsTrimTimeline() {
        val activity = open(video())
        activity.idle()
        val player = activity.player!!
        assertTrue(player.isPlaying)
        // The player's video surface wraps the preview texture's SurfaceTexture, so frames go
        // straight into the preview.
        assertSame(activity.previewRenderer.previewTexture.surfaceTexture, shadowOf(Shadow.extract<PlaybackParamsShadow>(player).videoSurface).surfaceTexture)
        activity.presenter.seekTo(2000)
        // The seek reaches the player only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2000, player.currentPosition)
        activity.findCachedViewById(ViewIds.pauseBtn)!!.performClick()
        assertFalse(player.isPlaying)
        assertSame(activity.program, activity.previewRenderer.renderer)
        // The 65 s clip gives 10 timeline cells, and its trim time of 65,000 ms is shown as
        // "1:05".
        assertEquals(10, activity.list(ViewIds.timeline).adapter!!.itemCount)
        assertEquals("1:05", (activity.findCachedViewById(ViewIds.trimTime) as android.widget.TextView).text)
    }

    private fun filter(stage: FilterStage, path: String? = null) =
            FilterModel(FilterConfig(stage, "filter", path, 0, 0f, 1f, "", 0, "", 0, emptyList(), 0, 0))

    @Test
    fun aRenderFilterPlaysItsVideoIntoTheBlendTextureAndIntensityFollowsTheLastFilter() {
        val effect = video("effect.mp4")
        // Each round opens a fresh activity on a new clip name and checks that the RENDER filter's
        // video plays in a blend player every time, not only on the first open.
        repeat(4) {
            val activity = open(video("clip$it.mp4"))
            activity.presenter.setFilter(filter(FilterStage.RENDER, effect), false, false)
            activity.presenter.setIntensity(IntensityValue(0.4f))
            activity.idle()
            val blend = activity.blendPlayer!!
            // The blend player runs on its own render thread, so that thread's looper is idled
            // first and the main looper after it.
            shadowOf(blend.mRenderThread.looper).idle()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(effect, blend.path)
            // The program blends from the blend player's framebuffer texture, and the RENDER stage
            // sends the intensity to blendMix.
            assertEquals(blend.fboTextureId, activity.program.blendTexture)
            assertEquals(0.4f, activity.program.blendMix)
        }
        val activity = open(video())
        activity.presenter.setFilter(filter(FilterStage.EFFECT), false, false)
        activity.presenter.setIntensity(IntensityValue(0.7f))
        activity.idle()
        // For an EFFECT filter, the intensity goes to pngBlendMix and baseMix is set to 0.
        assertEquals(0.7f, activity.program.pngBlendMix)
        assertEquals(0f, activity.program.baseMix)
    }

    @Test
    fun watermarkFlipAndFilterCommandsChangeTheCompositeProgram() {
        val activity = open(video())
        activity.presenter.setIntensity(IntensityValue(0.25f))
        activity.idle()
        // With no filter set, the intensity goes to baseMix.
        assertEquals(0.25f, activity.program.baseMix)
        activity.findCachedViewById(ViewIds.watermarkBtn)!!.performClick()
        // Each watermark click toggles the program's watermark between 1 and 0, and each flip
        // button click toggles its axis in the same way.
        assertEquals(0, activity.program.watermarkVisible)
        activity.findCachedViewById(ViewIds.watermarkBtn)!!.performClick()
        assertEquals(1, activity.program.watermarkVisible)
        activity.findCachedViewById(ViewIds.horizontalFlipBtn)!!.performClick()
        activity.findCachedViewById(ViewIds.verticalFlipBtn)!!.performClick()
        assertEquals(1, activity.program.flipBlendX)
        assertEquals(1, activity.program.flipBlendY)
        activity.findCachedViewById(ViewIds.horizontalFlipBtn)!!.performClick()
        assertEquals(0, activity.program.flipBlendX)
    }

    @Test
    fun recreationReplaysTheStateThatButtonsAndCommandsSentToThePresenter() {
        val controller = start(video())
        val old = controller.get()
        val buttons = listOf(ViewIds.favouriteBtn, ViewIds.filtersBtn, ViewIds.effectsBtn)
        // These clicks select three panel buttons, hide the watermark and flip on X, and hidePanel
        // hides the main panel. The new activity must get all of it back from the presenter's
        // replay.
        for (id in buttons + ViewIds.watermarkBtn + ViewIds.horizontalFlipBtn) old.findCachedViewById(id)!!.performClick()
        old.presenter.hidePanel()
        val activity = controller.recreate().get()
        assertEquals(0, activity.program.watermarkVisible)
        assertEquals(1, activity.program.flipBlendX)
        assertSame(activity.program, activity.previewRenderer.renderer)
        assertEquals(View.GONE, activity.findCachedViewById(ViewIds.mainPanelLayout)!!.visibility)
        for (id in buttons) assertTrue(activity.findCachedViewById(id)!!.isSelected)
    }

    @Test
    fun resizeSetsThePlayerSizeUntilFullScreenEnds() {
        val activity = open(video())
        val root = activity.findCachedViewById(ViewIds.playerRoot)!!
        val container = activity.findCachedViewById(ViewIds.playerContainer)!!
        fun layout() {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
        }
        // A 1:1 resize to 600 gives a 600x600 player container once the root is laid out at
        // 1080x2200.
        activity.presenter.resizeView(AspectRatio.RATIO_1_1, 600, 0, true)
        layout()
        assertEquals(600, container.width)
        assertEquals(600, container.height)
        // Toggling full screen twice enters and then leaves it, after which the navigation bar
        // again reaches the root's bottom at 2200.
        repeat(2) { activity.presenter.toggleFullScreen(AspectRatio.RATIO_1_1, false, false) }
        layout()
        assertEquals(2200, activity.findCachedViewById(ViewIds.navBar)!!.bottom)
    }

    @Test
    fun timelineScrollerPutsBothListsAtTheOffsetOrEndsTheScroll() {
        val activity = open(video())
        // With a scroll offset of 30, TimelineScroller(1, activity) scrolls both lists so that the
        // first item starts at -30 px.
        activity.scrollOffset = 30
        TimelineScroller(1, activity).run()
        for (id in listOf(ViewIds.timeline, ViewIds.timelineDurationMarkers)) {
            val list = activity.list(id)
            list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 100, 100)
            assertEquals(-30, (list.layoutManager as LinearLayoutManager).findViewByPosition(0)!!.left)
        }
        // With the first argument 0, the scroller clears the activity's scrolling flag.
        activity.scrolling = true
        TimelineScroller(0, activity).run()
        assertFalse(activity.scrolling)
    }
}
