/*
 * Draws one text line turned -90 degrees so it runs along the side of the frame, for a Canvas
 * preview and as an FFmpeg filter-graph fragment. draw sizes the shared textPaint from the shorter
 * side and adds a time-based jitter from computeJitter to the baseline. buildFilter puts a
 * sendcmd-driven drawtext on a transparent square, rotates it, and overlays it onto [video] at a
 * position chosen by orientation.
 */
package app.watermark.style

import android.graphics.Canvas
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkModel
import app.watermark.WatermarkData
import kotlin.math.min

class VerticalWatermarkStyle : WatermarkStyle() {

    /**
     * Unlike the other styles, this is a var, so usesLegacyOffset can change after construction.
     */
    var legacyOffset: Boolean = false
    val color = "#FBFAFB"
    val textSizeRatio = 0.04f

    override fun getTextColor(): String = color


    /**
     * 9:16 gets a wider gap of 0.2 of the shorter side; every other ratio gets 0.125.
     */
    fun getSpacingFactor(aspectRatio: AspectRatio): Float = when (aspectRatio) {
        AspectRatio.RATIO_9_16 -> 0.2f
        else -> 0.125f
    }

    override fun usesLegacyOffset(): Boolean = legacyOffset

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
        val minSide = min(width, height)
        val offset = computeOffset(model.aspectRatio, width, height)
        val center = centerOf(width, height)
        textPaint.textSize = minSide * textSizeRatio
        textPaint.setShadowLayer(minSide * shadowBlurScale, 0f, 0f, textPaint.color)
        // For 1080x1920 at 9:16, x is 216 minus offset and textSize is 43.2.
        val x = minSide * getSpacingFactor(model.aspectRatio) - offset
        val y = minSide * 0.02f + computeJitter(timeMillis, minSide) + textPaint.textSize + offset
        canvas.rotate(-90f, center.x, center.y)
        canvas.drawText(join(text, date, time), x, y, textPaint)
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
        val minSide = min(width, height)
        val rotation = rotationToExpr(-90f)
        val fontSize = minSide * textSizeRatio
        val shadowW = minSide * shadowBlurScale
        var yPos: Float
        // Landscape: for 1920x1080 at 16:9, yPos is first 135, then 14.4 - 135 = -120.6.
        if (model.aspectRatio.ratioValue > 1) {
            yPos = minSide * getSpacingFactor(model.aspectRatio) + (height - minSide)
            yPos = fontSize / 3 + -yPos
        } else {
            // Portrait: for 1080x1920 at 9:16, yPos is 1920 - 1080 - 216 = 624.
            yPos = height - minSide - minSide * getSpacingFactor(model.aspectRatio)
        }
        // Portrait adds a third of the font size, giving 21.6 + 14.4 = 36 for minSide 1080.
        var xPos = minSide * 0.02f
        if (model.aspectRatio.ratioValue <= 1) {
            xPos += fontSize / 3
        }

        val cmdFile1 = watermarkData.reinitFilePath[0]
        val builder = startBuilder("[video];color=")
        appendFilter(builder, color, "@0:", minSide, "x")
        appendFilter(builder, minSide, "[col];", "[col]setsar=1,sendcmd=f=", cmdFile1)
        builder.append(",drawtext=fontfile=").append(watermarkData.fontFilePath)
        builder.append(":text='FILMM':fontcolor=").append(color).append(":fontsize=").append(fontSize)
        builder.append(":line_spacing=").append(fontSize * 0.4f)
        appendFilter(builder, ":ft_load_flags=no_autohint", ":borderw=", shadowW, ":bordercolor=")
        builder.append(color)
        // The text sits at x=0 with the same sine shake on y that ScrollWatermarkStyle uses,
        // starting one pixel down.
        builder.append("@").append(shadowOpacity)
            .append(":x=0:y='1+min(w,h)*0.001*sin(t*t*100)',rotate=").append(rotation)
        builder.append(":c=none[txta];")
        builder.append("[video][txta]overlay=").append(xPos).append(":y=").append(yPos).append(":shortest=1")

        return builder.toString()
    }
}
