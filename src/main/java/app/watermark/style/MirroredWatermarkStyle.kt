/*
 * Renders the watermark line twice, with the copy turned 180 degrees about the frame center, both
 * as a Canvas preview and as an FFmpeg filter-graph fragment for export. draw sizes the shared
 * textPaint from the shorter frame side, rotates by rotationFor and draws, then turns the canvas
 * another 180 degrees for the copy. buildFilter gives each line its own transparent square color
 * source, sendcmd-driven drawtext and rotate, and overlays both onto [video]. buildCommands names
 * the drawtext instances the two command files address, so its indexes depend on the filter order
 * buildFilter emits.
 */
package app.watermark.style

import android.graphics.Canvas
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkModel
import app.watermark.WatermarkData
import kotlin.math.max
import kotlin.math.min

class MirroredWatermarkStyle : WatermarkStyle() {
    val legacyOffset = true
    val color = "#E5AF14"
    val textSizeRatio = 0.03f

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
        // Every size below scales with the shorter side; for 1080x1920, minSide is 1080 and
        // textSize is 32.4.
        val minSide = min(width, height)
        val offset = computeOffset(model.aspectRatio, width, height)
        val center = centerOf(width, height)
        textPaint.textSize = minSide * textSizeRatio
        textPaint.setShadowLayer(minSide * shadowBlurScale, 0f, 0f, textPaint.color)

        // offset pulls x left and pushes both baselines down by the same amount.
        var x = minSide * 0.12f - offset
        var y = minSide * (if (model.aspectRatio.ratioValue > 1) 0.075f else 0.076f) + textPaint.textSize + offset
        // y2 is the baseline of the copy, measured after the extra 180-degree turn, so the copy
        // lands on the opposite side of the center.
        var y2 = minSide * (if (model.aspectRatio.ratioValue > 1) 0.069f else 0.0675f) + textPaint.textSize + offset
        val builtText = join(text, date, time)

        canvas.rotate(rotationFor(model.aspectRatio), center.x, center.y)
        canvas.drawText(builtText, x, y, textPaint)

        // This turn adds to the earlier rotation rather than replacing it, which draws the second
        // line upside down across the center.
        canvas.rotate(180f, center.x, center.y)
        canvas.drawText(builtText, x, y2, textPaint)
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
        val maxSide = max(width, height)
        lateinit var rotation: String
        lateinit var rotation2: String
        // Landscape and portrait swap which of the two copies gets the extra 180-degree turn.
        if (model.aspectRatio.ratioValue > 1) {
            rotation = rotationToExpr(rotationFor(model.aspectRatio))
            rotation2 = rotationToExpr(rotationFor(model.aspectRatio) + 180)
        } else {
            rotation = rotationToExpr(rotationFor(model.aspectRatio) + 180)
            rotation2 = rotationToExpr(rotationFor(model.aspectRatio))
        }
        val fontSize = minSide * textSizeRatio
        val shadowW = minSide * shadowBlurScale
        // For minSide 1080, fontSize is 32.4 and xPos is 32.4 + 97.2 = 129.6.
        val xPos = fontSize + minSide * 0.09f
        // Per-ratio baselines; any ratio not listed falls back to the else value.
        val yPos = minSide * when (model.aspectRatio) {
            AspectRatio.RATIO_9_16 -> 0.0745f
            AspectRatio.RATIO_16_9 -> 0.08f
            AspectRatio.RATIO_4_5 -> 0.074f
            AspectRatio.RATIO_3_2 -> 0.083f
            else -> 0.0755f
        }
        val yPos2 = minSide * when (model.aspectRatio) {
            AspectRatio.RATIO_9_16 -> 0.082f
            AspectRatio.RATIO_16_9 -> 0.073f
            AspectRatio.RATIO_3_2 -> 0.074f
            else -> 0.0825f
        }
        // reinitFilePath needs at least two entries; the first feeds the upright drawtext and the
        // second feeds the copy.
        val cmdFile1 = watermarkData.reinitFilePath[0]
        val cmdFile2 = watermarkData.reinitFilePath[1]
        // The mirrored line is moved to the far end of the longer side
        val xDest2 = if (minSide == width) 0 else (maxSide - minSide)
        // For 1080x1920, minSide equals width, giving xDest2 0 and yDest2 840, the bottom square;
        // for 1920x1080 it gives 840 and 0, the right square.
        val yDest2 = if (minSide == height) 0 else (maxSide - minSide)
        log("drawRenderer:: width: $width height: $height")
        val builder = StringBuilder()
        // The fragment opens with the [video] label, which closes whatever chain precedes it.
        builder.append("[video];color=")
        // A color source at alpha 0 is a transparent minSide-square layer that the text is drawn
        // on and rotated with.
        appendFilter(builder, color, "@0:", minSide, "x")
        appendFilter(builder, minSide, "[col];", "[col]setsar=1, sendcmd=f=", cmdFile1)
        builder.append(",drawtext=fontfile=").append(watermarkData.fontFilePath)
        // This drawtext starts with empty text; the sendcmd file named just before it supplies
        // commands to it while the video plays.
        builder.append(":text=:fontcolor=")
        appendFilter(builder, color, ":fontsize=", fontSize, ":ft_load_flags=no_autohint")
        builder.append(":borderw=").append(shadowW).append(":bordercolor=").append(color).append("@")
        appendFilter(builder, shadowOpacity, ":x=", xPos, ":y=")
        // c=none leaves the corners uncovered by the rotation unfilled, so only the text shows
        // over the video.
        builder.append(yPos).append(",rotate=").append(rotation).append(":c=none[txta];")
        // shortest=1 stops the overlay when the video ends, since the color source has no end of
        // its own.
        builder.append("[video][txta]overlay=0:0:shortest=1[result];")
            .append("color=")

        appendFilter(builder, color, "@0:", minSide, "x")
        appendFilter(builder, minSide, "[col1];", "[col1]setsar=1,sendcmd=f=", cmdFile2)
        builder.append(",drawtext=fontfile=").append(watermarkData.fontFilePath)
        builder.append(":text='FILMM':fontcolor=")
        appendFilter(builder, color, ":fontsize=", fontSize, ":ft_load_flags=no_autohint")
        builder.append(":borderw=").append(shadowW).append(":bordercolor=").append(color).append("@")
        appendFilter(builder, shadowOpacity, ":x=", xPos, ":y=")
        builder.append(yPos2)
        builder.append(",rotate=").append(rotation2)
        builder.append(":c=none[txtb];")
        // The copy's square goes to the far corner computed above; this last overlay has no output
        // label.
        builder.append("[result][txtb]overlay=").append(xDest2).append(":").append(yDest2)
        builder.append(":shortest=1")
        return builder.toString()
    }

    override fun buildCommands(includeBurst: Boolean): List<CmdFile> {
        // Must match the position of each drawtext in the generated graph; burst moves each
        // one by one.
        val idx0 = if (includeBurst) 8 else 7
        // Each text block adds six filters (color, setsar, sendcmd, drawtext, rotate, overlay),
        // hence the step of six: without burst the names are Parsed_drawtext_7 and
        // Parsed_drawtext_13.
        val idx1 = if (includeBurst) 14 else 13

        return listOf(
            CmdFile("send1.cmd", join("Parsed_drawtext_", idx0)),
            CmdFile("send2.cmd", join("Parsed_drawtext_", idx1))
        )
    }
}
