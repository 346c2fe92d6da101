/*
 * Renders each watermark style with Robolectric's native graphics and checks three things. The
 * first is where the text lands on portrait and landscape frames. The second is the shape of the
 * ffmpeg filter graph each style builds, with its sendcmd targets. The third is how buildText
 * escapes the brand and leaves %s slots. The styles list drives the first two tests, so a new
 * style needs an entry with its expected runs.
 */
package app.watermark.style

import android.graphics.Bitmap
import android.graphics.Color
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkData
import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import app.watermark.WatermarkParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs
import kotlin.math.min

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatermarkStyleTest {

    private val helper = WatermarkHelper()

    // Each style with the way its text runs on a 1080x1920 and a 1920x1080 frame: V along the
    // frame's height, H along its width, - nothing drawn
    private val styles = listOf(
        GoldWatermarkStyle() to "HV", InstantWatermarkStyle() to "VH", LayeredTextWatermark() to "VH",
        MirroredWatermarkStyle() to "VH", MultiLineWatermarkStyle() to "HH", RotatedWatermarkStyle() to "VV",
        ScrollWatermarkStyle() to "--", ShadowTextWatermark("#FF0000") to "VH", ShadowWatermarkStyle() to "VH",
        ThreeLineWatermarkStyle() to "VH", TripleTextWatermarkStyle() to "VH", VerticalWatermarkStyle() to "VV"
    )

    /**
     * Brand, date and time are all switched on; only ratio and params vary between calls.
     */
    private fun model(style: WatermarkStyle, ratio: AspectRatio = AspectRatio.RATIO_16_9, params: WatermarkParams = WatermarkParams()) =
        WatermarkModel(style, ratio, showBranding = true, branding = "BRAND", showDate = true, showTime = true, params = params)

    @Test
    fun applyClearsTheFrameAndDrawsTheTextAlongItsEdge() {
        for ((style, runs) in styles) {
            // One letter per frame, portrait first. GoldWatermarkStyle's "HV" means its text runs
            // across the width on 1080x1920 and along the height on 1920x1080.
            val drawn = listOf(1080 to 1920, 1920 to 1080).joinToString("") { (w, h) ->
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                val ratio = if (w < h) AspectRatio.RATIO_9_16 else AspectRatio.RATIO_16_9
                helper.apply(model(style, ratio), bitmap, 1000, 5000)
                // The blue fill is gone at the centre, because apply leaves the frame transparent
                // there.
                assertEquals(0, bitmap.getPixel(w / 2, h / 2))
                // Bounds of the pixels in the text colour
                val c = Color.parseColor(style.getTextColor())
                val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
                var x0 = w; var y0 = h; var x1 = -1; var y1 = -1
                for (y in 0 until h) for (x in 0 until w) {
                    val p = pixels[y * w + x]
                    // A pixel counts as text when it is fairly opaque and its summed channel
                    // distance from the text colour is under 60. A pixel 20 off in each channel
                    // sums to 60 and is left out.
                    if (Color.alpha(p) > 150 && abs(Color.red(p) - Color.red(c)) + abs(Color.green(p) - Color.green(c)) +
                        abs(Color.blue(p) - Color.blue(c)) < 60) {
                        x0 = min(x0, x); y0 = min(y0, y); x1 = maxOf(x1, x); y1 = maxOf(y1, y)
                    }
                }
                // No text pixel at all gives "-", as ScrollWatermarkStyle expects on both frames.
                if (x1 < 0) return@joinToString "-"
                // The text sits by an edge of the frame
                assertTrue(style.javaClass.simpleName, minOf(x0, y0, w - 1 - x1, h - 1 - y1) < min(w, h) / 10)
                if (y1 - y0 > x1 - x0) "V" else "H"
            }
            assertEquals(style.javaClass.simpleName, runs, drawn)
        }
    }

    // Filter names of a graph in order; quoted expressions and link labels left out
    private fun filters(graph: String) =
        graph.replace(Regex("'[^']*'"), "").replace(Regex("\\[\\w+]"), "").split(',', ';')
            .map { it.trim().substringBefore('=') }.filter { it.isNotEmpty() }

    @Test
    fun buildFilterFeedsEachCommandFileToItsDrawtextInOneChain() {
        val paths = listOf("/c/send1.cmd", "/c/send2.cmd", "/c/send3.cmd")
        val data = WatermarkData(1080, 1080, paths, "/f/wm.ttf", 40f, 10f, 20f, 0, 0)
        for ((style, _) in styles) for (ratio in listOf(AspectRatio.RATIO_16_9, AspectRatio.RATIO_9_16)) {
            val (w, h) = if (ratio == AspectRatio.RATIO_16_9) 1920 to 1080 else 1080 to 1920
            val name = style.javaClass.simpleName
            val graph = style.buildFilter(model(style, ratio), w, h, data, "BRAND   ", "00.00.01", "01.01.1970 ")
            val commands = style.buildCommands(false)
            // A style with two commands must name send1 and send2 once each (split gives two
            // parts) and send3 not at all.
            paths.forEachIndexed { i, p -> assertEquals(name, if (i < commands.size) 2 else 1, graph.split(p).size) }
            // Every drawtext starts with the font file from data.
            assertEquals(name, graph.split("drawtext=").size, graph.split("drawtext=fontfile=/f/wm.ttf:").size)
            // Links: the input [video] and each label made once and used once, in order; the last
            // overlay is the graph's end
            assertTrue(name, graph.startsWith("[video];"))
            val open = mutableSetOf("video")
            for (part in graph.removePrefix("[video];").split(';')) {
                // Labels at the start of a chain are its inputs and must already be open; labels
                // at its end are outputs and must be new. For "[video]split[a][b]", video is
                // closed and a and b are opened.
                Regex("^\\s*((\\[\\w+])*)").find(part)!!.groupValues[1].split(']').filter { it.isNotEmpty() }
                    .forEach { assertTrue("$name uses ${it.drop(1)}", open.remove(it.drop(1))) }
                Regex("((\\[\\w+])*)\\s*$").find(part)!!.groupValues[1].split(']').filter { it.isNotEmpty() }
                    .forEach { assertTrue("$name makes ${it.drop(1)}", open.add(it.drop(1))) }
            }
            assertTrue(name, open.isEmpty() && filters(graph).last() == "overlay")
            // sendcmd targets: the drawtext after each sendcmd, counted after the 4 filters the
            // export puts before this graph (5 with burst)
            val list = filters(graph)
            val fed = list.indices.filter { list[it] == "drawtext" && list[it - 1] == "sendcmd" }
            for (burst in listOf(false, true)) {
                val targets = style.buildCommands(burst)
                assertEquals(name, fed.size, targets.size)
                // When the first target is named plain drawtext, the index and path checks are
                // skipped for that burst setting.
                if (targets[0].filterName == "drawtext") continue
                // A drawtext at index 4 is Parsed_drawtext_8 without burst and Parsed_drawtext_9
                // with it.
                assertEquals(name, fed.map { "Parsed_drawtext_${it + if (burst) 5 else 4}" }, targets.map { it.filterName })
                assertEquals(name, List(fed.size) { "send${it + 1}.cmd" }, targets.map { it.filePath })
            }
        }
        // With burst, ThreeLineWatermarkStyle's fed drawtexts sit at indices 3, 9 and 15.
        assertEquals(listOf("Parsed_drawtext_8", "Parsed_drawtext_14", "Parsed_drawtext_20"),
            ThreeLineWatermarkStyle().buildCommands(true).map { it.filterName })
    }

    @Test
    fun buildTextEscapesTheBrandAndLeavesSlotsForTimeAndDate() {
        val time = helper.formatTime(0)
        val date = helper.formatDate(0)
        val style = RotatedWatermarkStyle()
        val all = WatermarkModel(style, AspectRatio.RATIO_1_1, showBranding = true, branding = "50% off 'A:B'", showDate = true,
            showTimestamp = true)
        val text = style.buildText(all, helper, 0).toString()
        // In the brand, % becomes two backslashes and %% for String.format. A quote closes the
        // quoted text, adds an escaped quote and reopens it, and : gets one backslash. Two %s
        // slots remain.
        assertEquals("50\\\\%% off '\\\\\\''A\\:B'\\\\\\''   %s   $date %s", text)
        // drawtext gets the brand's % escaped once the slots are filled
        assertTrue(String.format(text, "", "").startsWith("50\\\\% off"))
        // With nothing switched on, the text is empty.
        assertEquals("", style.buildText(WatermarkModel(style, AspectRatio.RATIO_1_1), helper, 0).toString())
        val lines = MultiLineWatermarkStyle()
        val template = WatermarkModel(lines, AspectRatio.RATIO_1_1, showBranding = true, branding = "B", showDate = true,
            showTimestamp = true, params = WatermarkParams(text = "<logo>\n<date>|<timestamp>"))
        // In the template, <logo> becomes the brand with its padded slot, <date> the formatted
        // date and <timestamp> a bare slot; the newline and | stay.
        assertEquals("B   %s   \n$date|%s", lines.buildText(template, helper, 0).toString())
        val three = ThreeLineWatermarkStyle()
        assertEquals("%s\n$time", three.buildText(WatermarkModel(three, AspectRatio.RATIO_1_1, showDate = true, showTime = true),
            helper, 0).toString())
        // Gold breaks before the date only when the brand part is longer than 14 characters
        val gold = GoldWatermarkStyle()
        // The part counted is the brand plus padding. "B   %s   " is 9 characters and "BRANDNAME
        // %s   " is 17, so only the second breaks.
        for ((brand, text) in listOf("B" to "B   %s   %s", "BRANDNAME" to "BRANDNAME   %s   \n%s")) assertEquals(text, gold.buildText(
            WatermarkModel(gold, AspectRatio.RATIO_1_1, showBranding = true, branding = brand, showDate = true), helper, 0).toString())
        // Formatted times and dates contain none of the characters the brand escapes, so they go
        // in unescaped.
        assertTrue(listOf(helper.formatTime(0), helper.formatDate(0), helper.formatDateTime(0)).none { it.contains(Regex("[%':]")) })
    }
}
