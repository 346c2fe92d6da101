/*
 * Builds an FFmpeg filter fragment that draws one rotated text line whose vertical position shakes
 * over time, and overlays it onto [video] at offsets taken from WatermarkData. Sizes come from the
 * watermark dimensions in WatermarkData rather than from the frame. draw does nothing, so this
 * style shows no Canvas preview.
 */
package app.watermark.style

import android.graphics.Canvas
import app.watermark.WatermarkModel
import app.watermark.WatermarkData
import kotlin.math.abs

class ScrollWatermarkStyle : WatermarkStyle() {
    val legacyOffset = true
    val color = "#FBFAFB"
    override fun getTextColor(): String = color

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
        // minSide ends up as the smaller of the watermark's width and height; for 600x400 it is
        // 400.
        var minSide = watermarkData.watermarkWidth
        val maxSide = watermarkData.watermarkHeight
        if (minSide > maxSide) minSide = maxSide
        // Measures up from the bottom: height 1920, minSide 400 and topOffset 100 give 1420, and
        // abs keeps the result non-negative.
        val yWatermark = abs(height - minSide - watermarkData.topOffset)
        val xWatermark = watermarkData.leftOffset
        val shadowW = minSide * shadowBlurScale

        log("renderVideo::: $watermarkData")
        val builder = StringBuilder()
        builder.append("[video];color=")
        builder.append(getTextColor()).append("@0:").append(minSide).append("x")
        appendFilter(builder, minSide, "[col];", "[col]setsar=1,", "sendcmd=f=")
        // The y expression adds to nominalOffsetY a sine shake of amplitude min(w,h)*0.001 whose
        // argument grows with t squared, so the shake quickens as the video plays; rotate=3*PI/2
        // turns the text a quarter turn.
        builder.append(watermarkData.reinitFilePath[0]).append(",drawtext=fontfile=").append(watermarkData.fontFilePath)
            .append(":text='FILMM':fontcolor=").append(color).append(":fontsize=").append(watermarkData.fontSize)
            .append(":ft_load_flags=no_autohint")
            .append(":borderw=").append(shadowW).append(":bordercolor=").append(getTextColor())
            .append("@").append(shadowOpacity).append(":x=")
            .append(watermarkData.nominalOffsetX).append(":y='").append(watermarkData.nominalOffsetY)
            .append("+min(w,h)*0.001*sin(t*t*100)',")
            .append("rotate=3*PI/2:c=black@0[txta];")
            .append("[video][txta]overlay=").append(xWatermark)
            .append(":").append(yWatermark).append(":shortest=1")
        return builder.toString()
    }

}
