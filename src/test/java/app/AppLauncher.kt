package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.library.source.DeviceMedia
import app.ui.FlowActivity
import app.ui.TimelineHostActivity

import com.filmm.filmm.domain.model.flow.Media

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Puts the media folder given as first argument (by default a generated one) on the emulated
 * storage, starts the launcher Activity as Android would (or, with `--open Album/file`, opens that
 * media of the library straight in the workspace), prints the resumed Activity and what its
 * visible views show, and writes a screenshot to target/screenshot.png. Run by [StartApp].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlaybackParamsShadow::class, GLSurfaceViewShadow::class, TextureSurfaceShadow::class])
class AppLauncher {
    @Test
    fun start() {
        // JUnit passes no arguments, so they come NUL-joined in a property; no arguments gives an
        // empty list.
        val args = System.getProperty("app.start.args").orEmpty().split("\u0000").filter { it.isNotEmpty() }
        val open = args.indexOf("--open").takeIf { it >= 0 }?.let { args[it + 1] }
        // The folder is the first argument that is neither --open nor its value.
        val folder = args.firstOrNull { it != "--open" && it != open }
        SampleMedia.install(folder?.let(::File) ?: SampleMedia.generate(Files.createTempDirectory("media").toFile()))
        // setup() runs create, start and resume, as a launch would.
        val activity: Activity = if (open == null) Robolectric.buildActivity(FlowActivity::class.java).setup().get() else {
            val context = RuntimeEnvironment.getApplication()
            // Matches by path suffix, so the first media ending in Album/file is taken; no match
            // throws.
            val media = DeviceMedia.albums(context).flatMap { it.items }.first { it.filePath.endsWith("/$open") }
            // Photos need no player or metadata set-up.
            if (media.type == Media.Type.VIDEO) registerVideo(media)
            Robolectric.buildActivity(TimelineHostActivity::class.java, Intent(context, TimelineHostActivity::class.java)
                    .putExtra(TimelineHostActivity.EXTRA_PATH, media.filePath)).setup().get()
        }
        // Lets the albums arrive and the thumbnails load on their threads.
        repeat(20) {
            // Idling runs posted main-thread work; the sleep lets background threads post theirs.
            // 20 rounds of 50 ms give about one second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        println("Resumed: ${activity.javaClass.name}")
        printViews(activity.window.decorView, "")
        val root = activity.window.decorView
        // The decor view must be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshot.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    /** Host set-up: Robolectric decodes no video, so its player and metadata learn the video's length. */
    private fun registerVideo(media: Media) {
        // The player is registered under the file Uri and the retriever under the plain path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(File(media.filePath))),
                ShadowMediaPlayer.MediaInfo(media.duration.toInt(), 0))
        val source = DataSource.toDataSource(media.filePath)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, media.duration.toString())
    }

    private fun printViews(view: View, indent: String) {
        // Hidden and gone views are skipped together with their children.
        if (view.visibility != View.VISIBLE) return
        // NO_ID has no resource entry, so those views print an empty name.
        val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName} $name$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }
}
