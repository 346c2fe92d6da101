/*
 * Draws a single watermark line turned -90 degrees, either on a Canvas or as an ffmpeg filter
 * graph. The line has a glow in the text's own color and a small time-based vertical wobble. Its
 * computeOffset ignores usesLegacyOffset: a ratio above 1 shifts by minus half the side
 * difference, and any other ratio by plus half. legacyOffset only changes what usesLegacyOffset
 * reports to callers.
 */
package app.watermark.style

import android.graphics.Canvas
import app.watermark.WatermarkData
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkModel
import kotlin.math.abs
import kotlin.math.min

class RotatedWatermarkStyle : WatermarkStyle() {

    var legacyOffset = false

    override fun getTextColor() = "#FBFAFB"

    val fontScale = 0.04F

    /**
     * 9:16 frames get a larger margin, 0.2 instead of 0.125 of the shorter side.
     */
    fun getMarginFor(ratio: AspectRatio) = when (ratio) {
        AspectRatio.RATIO_9_16 -> 0.2F
        else -> 0.125F
    }

    override fun usesLegacyOffset() = legacyOffset

    override fun computeOffset(ratio: AspectRatio, width: Int, height: Int) =
        if (ratio.ratioValue > 1) -abs(width - height) / 2F else abs(width - height) / 2F

    override fun draw(
        canvas: Canvas,
        watermarkModel: WatermarkModel,
        width: Int,
        height: Int,
        now: Long,
        text: String,
        timeString: String,
        dateString: String
    ) {
        val minSide = min(width, height)
        val offset = computeOffset(watermarkModel.aspectRatio, width, height)
        val center = centerOf(width, height)

        textPaint.apply {
            textSize = fontScale * minSide
            // The glow reuses the paint's current color; at a 1080 shorter side its blur radius is
            // 3.375 px.
            setShadowLayer(shadowBlurScale * minSide, 0F, 0F, color)
        }

        // For a 1080x1920 RATIO_9_16 frame with ratioValue below 1: offset 420, lineX = 216 - 420
        // = -204, lineY = 43.2 + 43.2 + 420 + jitter = 506.4 + jitter, with the jitter within
        // ±1.08 px.
        val lineX = getMarginFor(watermarkModel.aspectRatio) * minSide - offset
        val lineY = textPaint.textSize + (computeJitter(now, minSide) + minSide * 0.04F) + offset

        val line = text + dateString + timeString

        // Always -90, whatever the aspect ratio; lineX and lineY are coordinates in this rotated
        // frame.
        canvas.rotate(-90F, center.x, center.y)
        canvas.drawText(line, lineX, lineY, textPaint)
    }

    override fun buildFilter(
        watermarkModel: WatermarkModel,
        width: Int,
        height: Int,
        wmData: WatermarkData,
        text: String,
        timeString: String,
        dateString: String
    ): String {
        val minSide = min(width, height)

        val rotationText = rotationToExpr(-90F)
        val fontSizeText = fontScale * minSide
        val borderWidthText = shadowBlurScale * minSide
        // Horizontal overlay position of the rotated square, not a drawtext x.
        val x1Text = 0.04F * minSide
        // Uses height - minSide rather than the absolute difference, so for landscape it is 0
        // and only portrait shifts.
        val offset = if (watermarkModel.aspectRatio.ratioValue > 1) -(height - minSide) else (height - minSide)
        // For 1080x1920 with RATIO_9_16 this is 840 - 216 = 624; for a landscape frame it is just
        // -margin * minSide.
        val y1Text = offset - getMarginFor(watermarkModel.aspectRatio) * minSide

        val cmdFile1 = wmData.reinitFilePath[0]

        val builder = StringBuilder("[video];color=")
        // The text is drawn at x=0 on a transparent minSide square, with its y wobbling by a
        // sin(t*t*100) term like computeJitter's plus 1 px; the square is then rotated by 3*PI/2
        // with clear corners and overlaid at x1Text, y1Text.
        builder.append(getTextColor()).append("@0:").append(minSide).append("x").
            append(minSide).append("[col];").append("[col]setsar=1,sendcmd=f=").append(cmdFile1).
            append(",drawtext=fontfile=").append(wmData.fontFilePath).
            append(":text='FILMM':fontcolor=").append(getTextColor()).append(":fontsize=").append(fontSizeText).append(":line_spacing=").append(fontSizeText * 0.4F)
        // borderw in the text color at shadowOpacity plays the role that setShadowLayer's glow has
        // in draw.
        builder.append(":ft_load_flags=no_autohint").append(":borderw=").append(borderWidthText).append(":bordercolor=").
            append(getTextColor()).append("@").append(shadowOpacity).append(":x=0:y='1+min(w,h)*0.001*sin(t*t*100)',rotate=").append(rotationText).
            append(":c=none[txta];").
            append("[video][txta]overlay=").append(x1Text).append(":y=").append(y1Text).
            append(":shortest=1")
        return builder.toString()
    }
}
