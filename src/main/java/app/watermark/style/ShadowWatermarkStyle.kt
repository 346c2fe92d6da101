/*
 * Draws the same watermark line twice, with a glow in getShadowColor's color: once at the style's
 * base rotation and once turned a further 180 degrees about the center, so the copies sit at
 * opposite ends of the frame. draw does this with two canvas rotations. buildFilter builds two
 * drawtext layers, each on its own transparent square that is rotated and then overlaid.
 * buildCommands names one sendcmd file for each drawtext, so the two texts can be updated
 * separately.
 */
package app.watermark.style

import android.graphics.Canvas
import app.watermark.WatermarkData
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkModel
import kotlin.math.max
import kotlin.math.min

class ShadowWatermarkStyle : WatermarkStyle() {

    /**
     * Through the base computeOffset, this gives landscape frames offset 0, while a ratioValue
     * below 1 still shifts by half the side difference.
     */
    override fun usesLegacyOffset() = true

    override fun getShadowColor() = "#E5AF14"

    val shadowRadius = 0.0025F

    override fun getTextColor() = "#EBC97A"

    val fontScale = 0.03F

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
            // At a 1080 shorter side the glow radius is 2.7 px, drawn in the shadow color rather
            // than the text color.
            setShadowLayer(minSide * shadowRadius, 0F, 0F, shadowColorInt)
        }

        // For a 1920x1080 frame with ratioValue above 1: offset 0, textSize 32.4, lineX 129.6,
        // lineY1 108, lineY2 105.3.
        val lineX = minSide * 0.12F - offset
        val lineY1 = textPaint.textSize + minSide * 0.07F + offset
        val lineY2 = textPaint.textSize + minSide * 0.0675F + offset

        val line = text + dateString + timeString

        // 0 for landscape, -90 otherwise.
        canvas.rotate(rotationFor(watermarkModel.aspectRatio), center.x, center.y)
        canvas.drawText(line, lineX, lineY1, textPaint)

        // Second copy, turned upside down around the frame center
        canvas.rotate(180F, center.x, center.y)
        canvas.drawText(line, lineX, lineY2, textPaint)
    }

    override fun buildCommands(includeBurst: Boolean): List<CmdFile> {
        // Names ffmpeg gives the two drawtext filters of the graph
        val drawtextIndex1 = if (includeBurst) 8 else 7
        // ffmpeg numbers parsed filters by their position in the whole graph, so includeBurst
        // moving both indices by one means one more filter comes before each drawtext; send1.cmd
        // targets the first drawtext and send2.cmd the second.
        val drawtextIndex2 = if (includeBurst) 14 else 13
        return listOf(
            CmdFile("send1.cmd", "Parsed_drawtext_$drawtextIndex1"),
            CmdFile("send2.cmd", "Parsed_drawtext_$drawtextIndex2")
        )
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
        val maxSide = max(width, height)
        val rotation1Text: String
        val rotation2Text: String
        // Landscape: the first layer is at 0 ("0") and the second at 180 ("2*PI/2"). Otherwise the
        // base is -90, so the first layer gets 90 ("PI/2") and the second -90 ("3*PI/2").
        if (watermarkModel.aspectRatio.ratioValue > 1) {
            rotation1Text = rotationToExpr(rotationFor(watermarkModel.aspectRatio))
            rotation2Text = rotationToExpr(rotationFor(watermarkModel.aspectRatio) + 180)
        } else {
            rotation1Text = rotationToExpr(rotationFor(watermarkModel.aspectRatio) + 180)
            rotation2Text = rotationToExpr(rotationFor(watermarkModel.aspectRatio))
        }
        val fontSizeText = fontScale * minSide
        val borderWidthText = shadowRadius * minSide
        val x1Text = 0.1F * minSide
        // Position of the text inside its square for each ratio, as a fraction of the shorter
        // side; y2Text is the same for the second layer.
        val y1Text = when (watermarkModel.aspectRatio) {
            AspectRatio.RATIO_9_16 -> 0.0722F
            AspectRatio.RATIO_3_2 -> 0.0765F
            AspectRatio.RATIO_16_9 -> 0.075F
            else -> 0.0735F
        } * minSide
        val y2Text = when (watermarkModel.aspectRatio) {
            AspectRatio.RATIO_16_9 -> 0.0725F
            AspectRatio.RATIO_3_2 -> 0.0725F
            AspectRatio.RATIO_9_16 -> 0.075F
            else -> 0.077F
        } * minSide

        // reinitFilePath must hold at least two entries.
        val cmdFile1 = wmData.reinitFilePath[0]
        val cmdFile2 = wmData.reinitFilePath[1]

        // The second square goes to the far end of the long side: 840:0 for 1920x1080, 0:840 for
        // 1080x1920, and 0:0 for a square frame.
        val pad1Text = if (minSide == width) 0 else maxSide - minSide
        val pad2Text = if (minSide == height) 0 else maxSide - minSide

        // Each text is drawn on a transparent minSide x minSide square, then rotated and overlaid;
        // c=none keeps the rotated corners clear.
        val builder = StringBuilder("[video];color=")
        // The first layer starts with empty text, is drawn at x1Text, y1Text, rotated, overlaid on
        // the video at 0:0 and labeled [result].
        builder.append(getShadowColor()).append("@0:").append(minSide).append("x").
            append(minSide).append("[col];").append("[col]setsar=1,sendcmd=f=").append(cmdFile1).
            append(",drawtext=fontfile=").append(wmData.fontFilePath).append(":text=:fontcolor=")
        builder.append(getTextColor()).append(":fontsize=").append(fontSizeText).append(":ft_load_flags=no_autohint").
            append(":borderw=").append(borderWidthText).append(":bordercolor=").append(getShadowColor()).append("@")
        builder.append(shadowOpacity).append(":x=").append(x1Text).append(":y=").append(y1Text).
            append(",rotate=").append(rotation1Text).append(":c=none[txta];").
            append("[video][txta]overlay=0:0:shortest=1[result]").
            append(";color=")
        // The second layer uses its own labels, [col1] and [txtb], so they do not clash with the
        // first layer's, and it is overlaid on [result].
        builder.append(getShadowColor()).append("@0:").append(minSide).append("x").
            append(minSide).append("[col1];").append("[col1]setsar=1,sendcmd=f=").append(cmdFile2).
            append(",drawtext=fontfile=").append(wmData.fontFilePath).append(":text='FILMM':fontcolor=")
        builder.append(getTextColor()).append(":fontsize=").append(fontSizeText).append(":ft_load_flags=no_autohint").
            append(":borderw=").append(borderWidthText).append(":bordercolor=").append(getShadowColor()).append("@")
        builder.append(shadowOpacity).append(":x=").append(x1Text).append(":y=").append(y2Text).
            append(",rotate=").append(rotation2Text).append(":c=none[txtb];").
            append("[result][txtb]overlay=").append(pad1Text).append(":").append(pad2Text).append(":shortest=1")
        return builder.toString()
    }
}
