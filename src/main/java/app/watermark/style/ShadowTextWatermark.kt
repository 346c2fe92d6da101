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

    val fontSizeRatio = 0.03f

    val shadowRatio = 0.0025f

    override fun getTextColor(): String = fontColor

    /** Start position that centres a line of [widthLine] across the rotated frame. */
    fun computeTextOffset(aspectRatio: AspectRatio, width: Int, height: Int, widthLine: Float): Float {
        val r = if (aspectRatio.ratioValue > 1) {
            (width - widthLine) / 2f
        } else {
            (height - widthLine) / 2f
        }
        return r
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
        textPaint.setShadowLayer(min * shadowRatio, 0f, 0f, textPaint.color)

        val text = StringBuilder(textTemplate).append(date).append(time).toString()
        val widthText = textPaint.measureText(text)

        val dx = if (watermarkModel.aspectRatio.ratioValue > 1f) height else width

        // Horizontal start of the centred text.
        val offsetXStart = computeTextOffset(watermarkModel.aspectRatio, width, height, widthText) - offset

        // Baseline sits 80% of the text size below the top.
        val texttop = textPaint.textSize * 0.8f

        val height = computeJitter(frameLoc, min) + texttop + offset

        val angle = rotationFor(watermarkModel.aspectRatio)

        canvas.rotate(angle, center.x, center.y)

        // Three copies, spaced by 70% of dx.
        canvas.drawText(text, offsetXStart - dx * .7f, height, this.textPaint)
        canvas.drawText(text, offsetXStart, height, this.textPaint)
        canvas.drawText(text, offsetXStart + dx * .7f, height, this.textPaint)
    }

    @Suppress("SpellCheckingInspection")
    override fun buildCommands(includeBurst: Boolean): List<CmdFile> {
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
        val len = if (width <= height) width else height
        val wid = if (width >= height) width else height
        val str = StringBuilder()


        val drawtextCmd = rotationToExpr(rotationFor(watermarkModel.aspectRatio))
        val sf = watermarkModel.aspectRatio
        val widt = if (sf.ratioValue > 1f) computeOffset(sf, width, height) else 0f

        val textSize = len * fontSizeRatio
        val textShadow = len * shadowRatio

        textPaint.textSize = textSize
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
        val offsetXStart = computeTextOffset(watermarkModel.aspectRatio, width, height, widthText) - widt

        // Place the 3 stamps at the left, center, and right.
        val lfy1 = (-0.7f * dx + offsetXStart)
        val rty = (0.7f * dx + offsetXStart)
        if (watermarkModel.aspectRatio.ratioValue > 1f) {

            drawBoxsX = lfy1
            drawBoxsY = 0f

            drawBoxsX1 = offsetXStart
            drawBoxsY1 = 0f

            drawBoxsX2 = rty
            drawBoxsY2 = 0f
        } else {

            drawBoxsY = wid - lfy1 - len
            drawBoxsX = 0f

            drawBoxsY1 = wid - offsetXStart - len
            drawBoxsX1 = 0f

            drawBoxsY2 = wid - rty - len
            drawBoxsX2 = 0f


        }

        val sendcmd1 = watermarkData.reinitFilePath[0]
        val sendcmd2 = watermarkData.reinitFilePath[1]
        val sendcmd3 = watermarkData.reinitFilePath[2]

        str
            .append("[video];")
            .append("color=")
            .append(fontColor)
            .append("@0:")
            .append(len)
            .append("x")
            .append(len)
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
            .append(textShadow)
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
            .append(drawtextCmd)
            .append(":c=none")
            .append("[txta];")
            .append("[video][txta]overlay=")
            .append(drawBoxsX)
            .append(":")
            .append(drawBoxsY)
            .append(":shortest=1")
            .append("[video1]")

        str.append(";").append("color=").append(fontColor).append("@0:")
            .append(len).append("x").append(len).append("[col1];")
            .append("[col1]setsar=1,sendcmd=f=").append(sendcmd2).append(",drawtext=fontfile=")
            .append(watermarkData.fontFilePath)
            .append(":text=\'FILMM\':fontcolor=")
            .append(fontColor).append(":fontsize=").append(textSize).append(":line_spacing=")
            .append((textSize * 0.6f))
            .append(":ft_load_flags=no_autohint")
            .append(":borderw=").append(textShadow).append(":bordercolor=").append(fontColor)
            .append("@")
            .append(shadowOpacity)
            .append(":x=0")
            .append(":y=\'0.16*")
            .append(textSize)
            .append("*sin(t*t*")
            .append(100)
            .append(")*0.5-0.5\',")
            .append("rotate=").append(drawtextCmd)
            .append(":c=none")
            .append("[txtb];")
            .append("[video1][txtb]overlay=")
            .append(drawBoxsX1)
            .append(":").append(drawBoxsY1).append(":shortest=1")
            .append("[video2]")

        str.append(";").append("color=").append(fontColor).append("@0:")
            .append(len).append("x").append(len).append("[col1];")
            .append("[col1]setsar=1,sendcmd=f=").append(sendcmd3).append(",drawtext=fontfile=")
            .append(watermarkData.fontFilePath)
            .append(":text=\'FILMM\':fontcolor=")
            .append(fontColor).append(":fontsize=").append(textSize).append(":line_spacing=")
            .append((textSize * 0.6f))
            .append(":ft_load_flags=no_autohint")
            .append(":borderw=").append(textShadow).append(":bordercolor=")
            .append(fontColor)
            .append("@")
            .append(shadowOpacity)
            .append(":x=0")
            .append(":y=\'0.16*")
            .append(textSize)
            .append("*sin(t*t*")
            .append(100)
            .append(")*0.5-0.5\',")
            .append("rotate=").append(drawtextCmd)
            .append(":c=none")
            .append("[txtc];")
            .append("[video2][txtc]overlay=")
            .append(drawBoxsX2)
            .append(":").append(drawBoxsY2).append(":shortest=1")

        return str.toString()
    }

    // on-video jitter, scaled by the text size (fontSizeRatio of height) as in the export's y
    override fun computeJitter(frameLoc: Long, height: Int): Float =
        0.16f * fontSizeRatio * height * sin(frameLoc * frameLoc * 10f) * 0.5f - 0.5f
}
