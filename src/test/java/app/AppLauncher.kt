package app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.ui.FlowActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Puts the media folder given as first argument (by default a generated one) on the emulated
 * storage, starts the launcher Activity as Android would, prints the resumed Activity and what its
 * visible views show, and writes a screenshot to target/screenshot.png. Run by [StartApp].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun start() {
        val folder = System.getProperty("app.start.args").orEmpty().split("\u0000").firstOrNull { it.isNotEmpty() }
        SampleMedia.install(folder?.let(::File) ?: SampleMedia.generate(Files.createTempDirectory("media").toFile()))
        val activity: Activity = Robolectric.buildActivity(FlowActivity::class.java).setup().get()
        // Lets the albums arrive and the thumbnails load on their threads.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        println("Resumed: ${activity.javaClass.name}")
        printViews(activity.window.decorView, "")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshot.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    private fun printViews(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName} $name$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }
}
