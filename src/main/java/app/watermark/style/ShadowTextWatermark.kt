/*
 * Draws a one-line watermark three times across a rotated frame, with a glow in the text colour,
 * both on an Android Canvas and as an FFmpeg filter graph for export. draw joins template, date
 * and time, measures them with the shared textPaint to centre the line, rotates the canvas and
 * draws the copies 0.7 * dx apart. buildFilter measures the export text the same way and overlays
 * three transparent drawtext chains on [video] with matching spacing. buildCommands supplies the
 * parsed drawtext names that the sendcmd files target, and computeJitter gives the preview the
 * filter's y sway.
 */
package app.watermark.style

import app.watermark.WatermarkModel
import android.graphics.Canvas
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkData
import kotlin.math.sin

/**
 * "Shadow Text" visual style.
 *
 * Renders the same triple-text watermark with a glow in the font colour
 * behind each copy. Uses [WatermarkStyle.computeJitter]
 * to animate the text on video (sinusoidal sway).
 *
 * @param fontColor colour for the main text.
 */
class ShadowTextWatermark(val fontColor: String) : WatermarkStyle() {

    override fun usesLegacyOffset() = true

    /**
     * Text is 3% of the shorter side, e.g. 32.4 px at 1080.
     */
    val fontSizeRatio = 0.03f

    /**
     * Sets the glow radius on the canvas and the drawtext border width, e.g. 2.7 px at 1080.
     */
    val shadowRatio = 0.0025f

    override fun getTextColor(): String = fontColor

    /** Start position that centres a line of [widthLine] across the rotated frame. */
    fun computeTextOffset(aspectRatio: AspectRatio, width: Int, height: Int, widthLine: Float): Float {
        // Centres along the rotated axis, e.g. 1920x1080 with a 400 px line gives (1920 - 400) / 2
        // = 760. Other ratios use the height the same way.
        return if (aspectRatio.ratioValue > 1) {
            (width - widthLine) / 2f
        } else {
            (height - widthLine) / 2f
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
        // The glow takes the paint's current colour, so it follows whatever colour textPaint holds
        // when draw runs.
        textPaint.setShadowLayer(min * shadowRatio, 0f, 0f, textPaint.color)

        // Template, date and time are joined in that order with no separator and measured as a
        // single line.
        val text = StringBuilder(textTemplate).append(date).append(time).toString()
        val widthText = textPaint.measureText(text)

        // Copies are spaced along the rotated axis, e.g. 0.7 of 1080 puts them 756 px apart.
        val dx = if (watermarkModel.aspectRatio.ratioValue > 1f) height else width

        // Horizontal start of the centred text.
        val offsetXStart = computeTextOffset(watermarkModel.aspectRatio, width, height, widthText) - offset

        // Baseline sits 80% of the text size below the top.
        val texttop = textPaint.textSize * 0.8f

        // No line step is added, so the baseline is 0.8 text sizes plus sway and offset.
        val baseline = computeJitter(frameLoc, min) + texttop + offset

        val angle = rotationFor(watermarkModel.aspectRatio)

        canvas.rotate(angle, center.x, center.y)

        // Three copies, spaced by 70% of dx.
        canvas.drawText(text, offsetXStart - dx * .7f, baseline, this.textPaint)
        canvas.drawText(text, offsetXStart, baseline, this.textPaint)
        canvas.drawText(text, offsetXStart + dx * .7f, baseline, this.textPaint)
    }

    @Suppress("SpellCheckingInspection")
    override fun buildCommands(includeBurst: Boolean): List<CmdFile> {
        // The numbering matches the layered style: each chain below adds six filters, so the
        // drawtext indices step by 6, and includeBurst shifts them by one.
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
        watermark: String,
        time: String,
        date: String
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
        val borderWidth = minSide * shadowRatio

        // The shared paint is sized before measuring so the width matches the export size. This
        // leaves textPaint at that size until draw sets it again.
        textPaint.textSize = textSize
        // Here the order is watermark, time, date.
        val text =
            watermark + time + date
        val widthText = textPaint.measureText(text)


        val drawBoxsX: Float
        val drawBoxsY: Float
        val drawBoxsX1: Float
        val drawBoxsY1: Float
        val drawBoxsX2: Float
        val drawBoxsY2: Float

        val dx = if (watermarkModel.aspectRatio.ratioValue > 1f) height else width

        // Horizontal start of the centred text
        val offsetXStart = computeTextOffset(watermarkModel.aspectRatio, width, height, widthText) - offset

        // Place the 3 stamps at the left, center, and right.
        val leftX = (-0.7f * dx + offsetXStart)
        val rightX = (0.7f * dx + offsetXStart)
        // Landscape overlays sit on the top edge at the three x positions. Otherwise the text is
        // rotated, x is 0, and each position is mirrored to maxSide - position - minSide; e.g.
        // 1080x1920 with a 400 px line gives offsetXStart 760 and y 836, 80 and -676.
        if (watermarkModel.aspectRatio.ratioValue > 1f) {

            drawBoxsX = leftX
            drawBoxsY = 0f

            drawBoxsX1 = offsetXStart
            drawBoxsY1 = 0f

            drawBoxsX2 = rightX
            drawBoxsY2 = 0f
        } else {

            drawBoxsY = maxSide - leftX - minSide
            drawBoxsX = 0f

            drawBoxsY1 = maxSide - offsetXStart - minSide
            drawBoxsX1 = 0f

            drawBoxsY2 = maxSide - rightX - minSide
            drawBoxsX2 = 0f


        }

        // reinitFilePath must hold at least three paths, one for each chain.
        val sendcmd1 = watermarkData.reinitFilePath[0]
        val sendcmd2 = watermarkData.reinitFilePath[1]
        val sendcmd3 = watermarkData.reinitFilePath[2]

        // Each chain draws on a transparent minSide square. line_spacing is 0.6 text sizes, and
        // the border in fontColor at shadowOpacity forms the glow. y sways as 0.16 * textSize *
        // sin(t*t*100) * 0.5 - 0.5, about ±2.6 px around -0.5 at a 32.4 px size.
        builder
            .append("[video];")
            .append("color=")
            .append(fontColor)
            .append("@0:")
            .append(minSide)
            .append("x")
            .append(minSide)
            .append("[col];")
            .append("[col]setsar=1,sendcmd=f=")
            .append(sendcmd1)
            .append(",drawtext=fontfile=")
            .append(watermarkData.fontFilePath)
            .append(":text=\'FILMM\':fontcolor=")
            .append(fontColor)
            .append(":fontsize=")
            .append(textSize)
            .append(":line_spacing=")
            .append((textSize * 0.6f))
            .append(":ft_load_flags=no_autohint")
            .append(":borderw=")
            .append(borderWidth)
            .append(":bordercolor=")
            .append(fontColor)
            .append("@")
            .append(shadowOpacity)
            .append(":x=0")
            .append(":y=\'0.16*")
            .append(textSize)
            .append("*sin(t*t*")
            .append(100)
            .append(")*0.5-0.5\',")
            .append("rotate=")
            .append(rotation)
            .append(":c=none")
            .append("[txta];")
            .append("[video][txta]overlay=")
            .append(drawBoxsX)
            .append(":")
            .append(drawBoxsY)
            .append(":shortest=1")
            .append("[video1]")

        // Chains two and three repeat this with the next send file, reading [video1] and then
        // [video2]; the last overlay has no output label.
        builder.append(";").append("color=").append(fontColor).append("@0:")
            .append(minSide).append("x").append(minSide).append("[col1];")
            .append("[col1]setsar=1,sendcmd=f=").append(sendcmd2).append(",drawtext=fontfile=")
            .append(watermarkData.fontFilePath)
            .append(":text=\'FILMM\':fontcolor=")
            .append(fontColor).append(":fontsize=").append(textSize).append(":line_spacing=")
            .append((textSize * 0.6f))
            .append(":ft_load_flags=no_autohint")
            .append(":borderw=").append(borderWidth).append(":bordercolor=").append(fontColor)
            .append("@")
            .append(shadowOpacity)
            .append(":x=0")
            .append(":y=\'0.16*")
            .append(textSize)
            .append("*sin(t*t*")
            .append(100)
            .append(")*0.5-0.5\',")
            .append("rotate=").append(rotation)
            .append(":c=none")
            .append("[txtb];")
            .append("[video1][txtb]overlay=")
            .append(drawBoxsX1)
            .append(":").append(drawBoxsY1).append(":shortest=1")
            .append("[video2]")

        builder.append(";").append("color=").append(fontColor).append("@0:")
            .append(minSide).append("x").append(minSide).append("[col1];")
            .append("[col1]setsar=1,sendcmd=f=").append(sendcmd3).append(",drawtext=fontfile=")
            .append(watermarkData.fontFilePath)
            .append(":text=\'FILMM\':fontcolor=")
            .append(fontColor).append(":fontsize=").append(textSize).append(":line_spacing=")
            .append((textSize * 0.6f))
            .append(":ft_load_flags=no_autohint")
            .append(":borderw=").append(borderWidth).append(":bordercolor=")
            .append(fontColor)
            .append("@")
            .append(shadowOpacity)
            .append(":x=0")
            .append(":y=\'0.16*")
            .append(textSize)
            .append("*sin(t*t*")
            .append(100)
            .append(")*0.5-0.5\',")
            .append("rotate=").append(rotation)
            .append(":c=none")
            .append("[txtc];")
            .append("[video2][txtc]overlay=")
            .append(drawBoxsX2)
            .append(":").append(drawBoxsY2).append(":shortest=1")

        return builder.toString()
    }

    // on-video jitter, scaled by the text size (fontSizeRatio of minSide) as in the export's y
    override fun computeJitter(frameLoc: Long, minSide: Int): Float =
        0.16f * fontSizeRatio * minSide * sin(frameLoc * frameLoc * 10f) * 0.5f - 0.5f
}
