/*
 * Draws a date/time watermark as three copies spaced across a rotated frame, either on an Android
 * Canvas for preview or as an FFmpeg filter graph for export. For the canvas, draw sizes the
 * shared textPaint from the shorter side, rotates the canvas, picks a two- or three-line layout
 * from the template length and passes each copy to drawTwoLines or drawThreeLines. For export,
 * buildText makes a template with %s slots, buildFilter emits three transparent drawtext chains
 * overlaid on the [video] stream, and buildCommands names the parsed drawtext instances that the
 * sendcmd files target. computeJitter gives the canvas a sway with the same amplitude formula as
 * the filter's y expression.
 */
package app.watermark.style

import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import android.graphics.Canvas
import android.graphics.Paint
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkData
import kotlin.math.sin

/**
 * "Layered Text" visual style.
 *
 * Renders three copies of the watermark on two or three lines, with the
 * date on its own line. Uses
 * [WatermarkStyle.computeJitter] to animate the text on video
 * (sinusoidal sway).
 */
class LayeredTextWatermark : WatermarkStyle() {

    override fun usesLegacyOffset() = true

    private val textColor = "#DFFBFF"

    /**
     * Text size is 2% of the shorter side in both draw and buildFilter, e.g. 21.6 px for a
     * 1080-pixel short side.
     */
    val fontSizeRatio = 0.02f

    private val shadowColor = "#54A2FF"

    /**
     * Templates at least this long get the three-line canvas layout, while buildText inserts a
     * newline before the time only when the text is longer than this.
     */
    val multiLineThreshold = 13

    override fun getTextColor(): String = textColor

    override fun getShadowColor(): String = shadowColor

    /** Horizontal start of the text block, depending on the aspect ratio. */
    fun textBlockStart(aspectRatio: AspectRatio, width: Int, height: Int): Float {

        // Landscape and portrait both centre a block 0.685 of the shorter side wide along the
        // longer side, e.g. 1920x1080 or 1080x1920 gives (1920 - 739.8) / 2 = 590.1. Square frames
        // start at 15.5% of the width, 167.4 at 1080.
        return if (aspectRatio.ratioValue > 1) {
            (width - height * .685f) / 2f
        } else if (aspectRatio.ratioValue == 1f) {
            width * .155f
        } else {
            (height - width * .685f) / 2f
        }
    }

    override fun draw(
        canvas: Canvas,
        watermarkModel: WatermarkModel,
        width: Int,
        height: Int,
        frameLoc: Long,
        textTemplate: String,
        time: String,
        date: String
    ) {

        val min = if (width <= height) width else height
        val offset = computeOffset(watermarkModel.aspectRatio, width, height)
        val center = centerOf(width, height)
        // Text size and glow scale with the shorter side.
        textPaint.textSize = fontSizeRatio * min
        textPaint.setShadowLayer(min * shadowBlurScale, 0f, 0f, shadowColorInt)

        // Horizontal start of the text block.
        val startX = textBlockStart(watermarkModel.aspectRatio, width, height) - offset

        // Line step is 1.75% of the width for landscape and 2% otherwise, e.g. 33.6 for a
        // 1920-wide frame.
        val step: Float = if (watermarkModel.aspectRatio.ratioValue > 1) {
            width * .0175f
        } else {
            width * .02f
        }


        // Adds the per-frame sway, which moves the block by at most 0.0005 of the shorter side,
        // about 0.54 px at 1080.
        val lineHeight = step + computeJitter(frameLoc, min)

        // Baseline sits one text size below the top.
        val texttop = textPaint.textSize
        // offset is added here and subtracted from startX, so it shifts the block along both axes
        // of the rotated canvas.
        val baseline = lineHeight + texttop + offset

        // Copies are spaced along the rotated horizontal axis, so landscape uses the height and
        // other ratios the width; 0.75 of 1080 puts copies 810 px apart.
        var dx = width

        if (watermarkModel.aspectRatio.ratioValue > 1) {
            dx = height
        }

        val angle = rotationFor(watermarkModel.aspectRatio)
        canvas.rotate(angle, center.x, center.y)

        // Long templates put template, time and date on separate lines, while shorter ones join
        // template and time on the first line.
        if (textTemplate.length >= multiLineThreshold) {
            // Three copies, spaced by 75% of dx.
            drawThreeLines(
                canvas,
                textTemplate,
                time,
                date,
                startX - dx * .75f,
                baseline,
                this.textPaint
            )
            drawThreeLines(
                canvas,
                textTemplate,
                time,
                date,
                startX,
                baseline,
                this.textPaint
            )
            drawThreeLines(
                canvas,
                textTemplate,
                time,
                date,
                startX + dx * .75f,
                baseline,
                this.textPaint
            )

        } else {

            val firstLine = if (textTemplate.isNotEmpty()) {
                textTemplate + time

            } else {
                time
            }

            // Three copies, spaced by 75% of dx.
            drawTwoLines(
                canvas,
                firstLine,
                date,
                startX - dx * .75f,
                baseline,
                this.textPaint
            )
            drawTwoLines(
                canvas,
                firstLine,
                date,
                startX,
                baseline,
                this.textPaint
            )
            drawTwoLines(
                canvas,
                firstLine,
                date,
                startX + dx * .75f,
                baseline,
                this.textPaint
            )

        }
    }

    fun drawTwoLines(
        canvas: Canvas,
        firstLine: String,
        date: String,
        startX: Float,
        lineHeight: Float,
        textPaint: Paint
    ) {

        // With an empty first line the date takes the first baseline, so no blank line is left.
        if (firstLine.isNotEmpty()) {
            canvas.drawText(firstLine, startX, lineHeight, textPaint)

            // Second line 1.2 text sizes below the first.
            canvas.drawText(
                date,
                startX,
                lineHeight + textPaint.textSize * 1.2f, textPaint
            )
        } else {
            canvas.drawText(date, startX, lineHeight, textPaint)
        }
    }

    fun drawThreeLines(
        canvas: Canvas,
        text: String,
        time: String,
        date: String,
        startX: Float,
        lineHeight: Float,
        textPaint: Paint
    ) {

        // step accumulates the vertical offset: 1.2 text sizes after the text, then doubled after
        // the time, so with both present and a 21.6 px size the lines sit at +0, +25.92 and
        // +51.84.
        var step = 0f

        if (text.isNotEmpty()) {
            canvas.drawText(text, startX, lineHeight, textPaint)
            step += textPaint.textSize * 1.2f
        }

        if (time.isNotEmpty()) {
            canvas.drawText(time, startX, lineHeight + step, textPaint)
            step += step
        }
        canvas.drawText(date, startX, lineHeight + step, textPaint)

    }

    @Suppress("SpellCheckingInspection")
    override fun buildCommands(includeBurst: Boolean): List<CmdFile> {
        // Each index must equal that drawtext's position among the graph's parsed filters. Every
        // chain in buildFilter adds six filters (color, setsar, sendcmd, drawtext, rotate,
        // overlay), hence the step of 6, and includeBurst shifts all three by one.
        val send1 = if (includeBurst) 8 else 7
        val send2 = if (includeBurst) 14 else 13
        val send3 = if (includeBurst) 20 else 19

        return listOf(
            CmdFile("send1.cmd", "Parsed_drawtext_$send1"),
            CmdFile("send2.cmd", "Parsed_drawtext_$send2"),
            CmdFile("send3.cmd", "Parsed_drawtext_$send3")
        )
    }

    override fun buildFilter(
        watermarkModel: WatermarkModel,
        width: Int,
        height: Int,
        watermarkData: WatermarkData,
        text: String,
        timeString: String,
        dateString: String
    ): String {


        val minSide = if (width <= height) width else height
        val maxSide = if (width >= height) width else height
        val builder = StringBuilder()


        val rotation = rotationToExpr(rotationFor(watermarkModel.aspectRatio))
        val aspectRatio = watermarkModel.aspectRatio
        // Only landscape frames subtract computeOffset here, whereas draw subtracts it for every
        // ratio.
        val offset = if (aspectRatio.ratioValue > 1f) computeOffset(aspectRatio, width, height) else 0f

        val textSize = minSide * fontSizeRatio

        val borderWidth = minSide * shadowBlurScale
        val textSpacing = textSize * 0.5f

        val dx = if (watermarkModel.aspectRatio.ratioValue > 1f) height else width

        val startX = textBlockStart(watermarkModel.aspectRatio, width, height) - offset

        val spacingRatio = if (watermarkModel.aspectRatio.ratioValue > 1f) width * 0.0175f else width * 0.0200f
        // A third of the text size stands in for draw's jitter, because the sway comes from the
        // drawtext y expression instead.
        val lineHeight = spacingRatio + textSize / 3


        val drawBoxsX: Float
        val drawBoxsY: Float
        val drawBoxsX1: Float
        val drawBoxsY1: Float
        val drawBoxsX2: Float
        val drawBoxsY2: Float

        if (watermarkModel.aspectRatio.ratioValue > 1f) {
            drawBoxsX = (-.75f * dx + startX)
            drawBoxsX1 = startX
            drawBoxsX2 = (.75f * dx + startX)

            drawBoxsY1 = lineHeight
            drawBoxsY = drawBoxsY1
            drawBoxsY2 = drawBoxsY1
        } else {
            // Non-landscape text is rotated, so lineHeight becomes x and each horizontal position
            // is mirrored onto y as maxSide - position - minSide; e.g. 1080x1920 with startX 590.1
            // and dx 1080 gives y 1059.9, 249.9 and -560.1.
            drawBoxsX = lineHeight
            drawBoxsX1 = lineHeight
            drawBoxsX2 = lineHeight
            drawBoxsY = maxSide - (-.75f * dx + startX) - minSide
            drawBoxsY1 = maxSide - startX - minSide
            drawBoxsY2 = maxSide - (.75f * dx + startX) - minSide
        }

        // reinitFilePath must hold at least three paths, one for each chain.
        val sendcmd1 = watermarkData.reinitFilePath[0]
        val sendcmd2 = watermarkData.reinitFilePath[1]
        val sendcmd3 = watermarkData.reinitFilePath[2]

        // The string opens with [video]; to close a chain the caller prepends. Each chain draws on
        // a fully transparent (@0) minSide square, and its drawtext starts with the text FILMM but
        // can be changed by commands sendcmd reads from the file. min(w,h) in y is minSide, so the
        // sway is ±0.0005 of it around 1 px. rotate with c=none keeps corners transparent, and
        // shortest=1 ends each overlay with the video because the color source never ends.
        builder
            .append("[video];")
            .append("color=")
            .append(shadowColor)
            .append("@0:")
            .append(minSide)
            .append("x")
            .append(minSide)
            .append("[col];")
            .append("[col]setsar=1,")
            .append("sendcmd=f=").append(sendcmd1)
            .append(",drawtext=fontfile=").append(watermarkData.fontFilePath)
            .append(":text=\'FILMM\':fontcolor=").append(textColor).append(":fontsize=")
            .append(textSize)
            .append(":line_spacing=").append(textSpacing).append(":ft_load_flags=no_autohint")
            .append(":borderw=").append(borderWidth).append(":bordercolor=").append(shadowColor)
            .append("@")
            .append(shadowOpacity)
            .append(":x=0")
            .append(":y=\'1+min(w,h)*0.0005*sin(t*t*")
            .append(10)
            .append(")\',")
            .append("rotate=").append(rotation)
            .append(":c=none")
            .append("[txta];")
            .append("[video][txta]overlay=")
            .append(drawBoxsX)
            .append(":").append(drawBoxsY)
            .append(":shortest=1")
            .append("[video1]")

        // The second chain reads [video1] and writes [video2], and the third leaves its overlay
        // output unlabeled as the graph's final stream.
        builder.append(";").append("color=").append(shadowColor).append("@0:").append(minSide)
            .append("x").append(minSide).append("[col1];")
            .append("[col1]setsar=1,sendcmd=f=").append(sendcmd2).append(",drawtext=fontfile=")
            .append(watermarkData.fontFilePath)
            .append(":text=\'FILMM\':fontcolor=").append(textColor).append(":fontsize=")
            .append(textSize)
            .append(":line_spacing=").append(textSpacing).append(":ft_load_flags=no_autohint")
            .append(":borderw=").append(borderWidth).append(":bordercolor=").append(shadowColor)
            .append("@")
            .append(shadowOpacity)
            .append(":x=0")
            .append(":y=\'1+min(w,h)*0.0005*sin(t*t*")
            .append(10)
            .append(")\',")
            .append("rotate=").append(rotation)
            .append(":c=none")
            .append("[txtb];")
            .append("[video1][txtb]overlay=")
            .append(drawBoxsX1)
            .append(":").append(drawBoxsY1).append(":shortest=1").append("[video2]")

        builder.append(";").append("color=").append(shadowColor).append("@0:")
            .append(minSide).append("x").append(minSide).append("[col1];")
            .append("[col1]setsar=1,sendcmd=f=").append(sendcmd3).append(",drawtext=fontfile=")
            .append(watermarkData.fontFilePath)
            .append(":text=\'FILMM\':fontcolor=").append(textColor).append(":fontsize=")
            .append(textSize)
            .append(":line_spacing=").append(textSpacing).append(":ft_load_flags=no_autohint")
            .append(":borderw=").append(borderWidth).append(":bordercolor=").append(shadowColor)
            .append("@")
            .append(shadowOpacity)
            .append(":x=0")
            .append(":y=\'1+min(w,h)*0.0005*sin(t*t*")
            .append(10)
            .append(")\',")
            .append("rotate=").append(rotation)
            .append(":c=none")
            .append("[txtc];")
            .append("[video2][txtc]overlay=")
            .append(drawBoxsX2)
            .append(":").append(drawBoxsY2).append(":shortest=1")

        return builder.toString()

    }

    /**
     * Branding is escaped for the filter and followed by a %s slot padded with three spaces. With
     * showTime a second %s follows, on a new line once the text exceeds multiLineThreshold
     * characters. The date is formatted here from frameLoc and appended after a newline as literal
     * text.
     */
    override fun buildText(
        watermarkModel: WatermarkModel,
        watermarkHelper: WatermarkHelper,
        frameLoc: Long
    ): StringBuilder {
        val text = StringBuilder("")

        if (watermarkModel.showBranding) {
            text.append(escapeFilterText(watermarkModel.branding)).append("   %s   ")
        }
        if (watermarkModel.showTime) {
            if (text.length > multiLineThreshold) {
                text.append("\n")
            }
            text.append("%s")
        }
        if (watermarkModel.showDate) {
            text.append("\n")
                .append(watermarkHelper.formatDate(frameLoc))
        }
        return text
    }

    // on-video jitter
    override fun computeJitter(frameLoc: Long, minSide: Int): Float =
        sin(frameLoc * frameLoc * 10f) * minSide * 0.0005f
}
