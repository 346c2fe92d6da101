/*
 * Places three identical two-line text blocks side by side across the frame, each rotated the same
 * way, for a Canvas preview and for an FFmpeg filter-graph fragment. middleBlockStart gives where
 * the middle block starts, and the other two sit 0.585 of the frame's short side before and after
 * it. buildText prepares the multi-line text template. buildFilter chains three
 * color/drawtext/rotate/overlay groups through the [video1] and [video2] labels, and buildCommands
 * names the three drawtext instances the sendcmd files address.
 */
package app.watermark.style

import android.graphics.Canvas
import android.graphics.Paint
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import app.watermark.WatermarkData
import kotlin.math.max
import kotlin.math.min

class ThreeLineWatermarkStyle : WatermarkStyle() {

    val legacyOffset = true
    val color = "#FBFAFB"
    val textSizeRatio = 0.027f

    override fun getTextColor(): String = color

    override fun usesLegacyOffset(): Boolean = legacyOffset

    /**
     * Start of the middle block along the rotated axis: 1920x1080 landscape gives (1920 - 540) / 2
     * = 690, a 1080 square gives 270, and 1080x1920 portrait gives 690.
     */
    fun middleBlockStart(aspect: AspectRatio, width: Int, height: Int): Float {
        return when {
            aspect.ratioValue > 1 -> (width - height * 0.5f) / 2
            aspect.ratioValue == 1f -> (width * 0.25f)
            else -> (height - width * 0.5f) / 2
        }
    }

    override fun draw(
        canvas: Canvas,
        model: WatermarkModel,
        width: Int,
        height: Int,
        timeMillis: Long,
        text: String,
        time: String,
        date: String
    ) {
        // Each block is two lines: text and time, then the date 1.4 text sizes below
        val aspectLandscape = model.aspectRatio.ratioValue > 1
        // These fractions are multiplied by width, not the shorter side, to place the baseline.
        val landscapeOffset = if (aspectLandscape) 0.0175f else 0.02f
        val minSide = min(width, height)
        val offset = computeOffset(model.aspectRatio, width, height)
        val center = centerOf(width, height)
        textPaint.textSize = minSide * textSizeRatio
        textPaint.setShadowLayer(minSide * shadowBlurScale, 0f, 0f, textPaint.color)
        var x = middleBlockStart(model.aspectRatio, width, height) - offset
        var y = width * landscapeOffset + textPaint.textSize + offset


        val builtText = join(text, time)
        // shortSide follows the ratio, not min(width, height), so it differs from minSide when the
        // frame's shape disagrees with the chosen ratio.
        val shortSide = if (model.aspectRatio.ratioValue > 1) height else width
        canvas.rotate(rotationFor(model.aspectRatio), center.x, center.y)

        canvas.apply {
            // Blocks sit at -0.585, 0 and +0.585 of shortSide from x; for shortSide 1080 that is
            // 631.8 on either side.
            drawTwoLines(this, builtText, date, x, -0.585f * shortSide, y, textPaint)
            drawTwoLines(this, builtText, date, x, 0f, y, textPaint)
            drawTwoLines(this, builtText, date, x, 0.585f * shortSide, y, textPaint)
        }

    }

    /**
     * Only x moves between blocks; every block reuses the same y, and the textPaint parameter
     * shadows the inherited field.
     */
    fun drawTwoLines(
        canvas: Canvas,
        text: String,
        date: String,
        x: Float,
        offset: Float,
        y: Float,
        textPaint: Paint
    ) {
        val realX = x + offset
        canvas.apply {
            drawText(text, realX, y, textPaint)
            drawText(date, realX, y + textPaint.textSize * 1.4f, textPaint)
        }
    }

    /**
     * Returns a template of escaped branding with three spaces on each side of a %s slot, another
     * %s when the date is shown, then a newline and the formatted time; with all three flags on it
     * reads branding, %s, %s, newline, time, and with all off it is empty.
     */
    override fun buildText(
        model: WatermarkModel,
        helper: WatermarkHelper,
        timeMillis: Long
    ): StringBuilder {
        val text = StringBuilder("")
        if (model.showBranding) {
            text.append(escapeFilterText(model.branding))
            text.append("   %s   ")
        }
        if (model.showDate) {
            text.append("%s")
        }

        if (model.showTime) {
            text.append("\n")
            text.append(helper.formatTime(timeMillis))
        }

        return text
    }

    override fun buildFilter(
        model: WatermarkModel,
        width: Int,
        height: Int,
        watermarkData: WatermarkData,
        text: String,
        time: String,
        date: String
    ): String {
        val aspectLandscape = model.aspectRatio.ratioValue > 1
        val landscapeOffset = if (aspectLandscape) 0.0175f else 0.02f
        val minSide = min(width, height)
        val maxSide = max(width, height)
        // The offset only applies to landscape frames
        val offset = if (aspectLandscape) computeOffset(model.aspectRatio, width, height) else 0f
        val fontSize = minSide * textSizeRatio
        val shadowW = minSide * shadowBlurScale
        val rotation = rotationToExpr(rotationFor(model.aspectRatio))
        val x = middleBlockStart(model.aspectRatio, width, height) - offset
        // For 1920x1080 landscape, fontSize is 29.16 and y = 9.72 + 33.6 = 43.32.
        var y = fontSize / 3 + width * landscapeOffset
        val shortSide = if (model.aspectRatio.ratioValue > 1) height else width
        val xWatermark: Float
        val yWatermark: Float
        val middleX: Float
        val middleY: Float
        val lastX: Float
        val lastY: Float
        // Landscape keeps one y and spreads the three blocks along x.
        if (model.aspectRatio.ratioValue > 1) {
            xWatermark = -0.585f * shortSide + x
            yWatermark = y
            middleX = x
            middleY = y
            lastX = shortSide * 0.585f + x
            lastY = y
        } else {
            // Portrait frames stack the rotated blocks along the longer side
            xWatermark = y
            // For 1080x1920 with offset 0 and x 690, yWatermark is 1920 - 58.2 - 1080 = 781.8 and
            // middleY is 150.
            yWatermark = maxSide - (-0.585f * shortSide + x) - minSide
            middleX = y
            middleY = maxSide - x - minSide
            lastX = y
            lastY = maxSide - (shortSide * 0.585f + x) - minSide
        }
        // A line_spacing of 0.6 font sizes sets the gap between the lines of multi-line drawtext
        // text.
        val spacing = 0.6f * fontSize
        // reinitFilePath needs at least three entries, one per block in graph order.
        val cmdFile1 = watermarkData.reinitFilePath[0]
        val cmdFile2 = watermarkData.reinitFilePath[1]
        val cmdFile3 = watermarkData.reinitFilePath[2]
        val builder = startBuilder("[video];color=")
        appendFilter(builder, color, "@0:", minSide, "x")
        appendFilter(builder, minSide, "[col];", "[col]setsar=1,sendcmd=f=", cmdFile1)
        builder.append(",drawtext=fontfile=").append(watermarkData.fontFilePath)
        // No x or y is given, so the text sits at the drawtext defaults inside its square; only
        // the overlay positions differ between blocks.
        builder.append(":text='FILMM':fontcolor=").append(color)
        builder.append(":fontsize=").append(fontSize)
        builder.append(":line_spacing=").append(spacing)
        appendFilter(builder, ":ft_load_flags=no_autohint", ":borderw=", shadowW, ":bordercolor=")
        builder.append(color).append("@").append(shadowOpacity)
        builder.append(",rotate=").append(rotation).append(":c=none[txta];")
        // Each overlay's output feeds the next one: [video1] goes into the middle block and
        // [video2] into the last, which leaves its output unlabelled.
        builder.append("[video][txta]overlay=").append(xWatermark)
            .append(":").append(yWatermark).append(":shortest=1[video1]")
            .append(";color=")
        appendFilter(builder, color, "@0:", minSide, "x")
        appendFilter(builder, minSide, "[col1];", "[col1]setsar=1,sendcmd=f=", cmdFile2)
        builder.append(",drawtext=fontfile=").append(watermarkData.fontFilePath)
        builder.append(":text='FILMM':fontcolor=")
        appendFilter(builder, color, ":fontsize=", fontSize, ":line_spacing=")
        builder.append(spacing)
        builder.append(":ft_load_flags=no_autohint")
        builder.append(":borderw=").append(shadowW)
        builder.append(":bordercolor=").append(color).append("@").append(shadowOpacity)
        builder.append(",rotate=").append(rotation)
        builder.append(":c=none[txtb];")
        builder.append("[video1][txtb]overlay=").append(middleX).append(":").append(middleY)
        builder.append(":shortest=1[video2];color=")
        appendFilter(builder, color, "@0:", minSide, "x")
        appendFilter(builder, minSide, "[col1];", "[col1]setsar=1,sendcmd=f=", cmdFile3)
        builder.append(",drawtext=fontfile=").append(watermarkData.fontFilePath)
        builder.append(":text='FILMM':fontcolor=")
        appendFilter(builder, color, ":fontsize=", fontSize, ":line_spacing=")
        builder.append(spacing)
        builder.append(":ft_load_flags=no_autohint")
        builder.append(":borderw=").append(shadowW)
        builder.append(":bordercolor=").append(color).append("@").append(shadowOpacity)
        builder.append(",rotate=").append(rotation)
        builder.append(":c=none[txtc];")
        builder.append("[video2][txtc]overlay=").append(lastX).append(":").append(lastY)
        builder.append(":shortest=1")
        return builder.toString()
    }

    override fun buildCommands(includeBurst: Boolean): List<CmdFile> {
        // These indexes must match the position of each drawtext instance in the filter graph;
        // the burst filter shifts each one by one, as it adds one filter earlier in the
        // graph.
        val idx0 = if (includeBurst) 8 else 7
        val idx1 = if (includeBurst) 14 else 13
        // Each block contributes six filters (color, setsar, sendcmd, drawtext, rotate, overlay),
        // so the indexes step by six: 7, 13 and 19 without burst.
        val idx2 = if (includeBurst) 20 else 19

        return listOf(
            CmdFile("send1.cmd", join("Parsed_drawtext_", idx0)),
            CmdFile("send2.cmd", join("Parsed_drawtext_", idx1)),
            CmdFile("send3.cmd", join("Parsed_drawtext_", idx2))
        )
    }
}
