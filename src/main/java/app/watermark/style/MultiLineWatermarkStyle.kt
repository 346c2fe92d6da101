/*
 * Draws a watermark of one or more text lines, either onto an Android Canvas in draw or as an
 * ffmpeg filter graph string in buildFilter. The text is placed from per-aspect-ratio base,
 * spacing and rotation values. buildText expands the <logo>, <date> and <timestamp> placeholders
 * of the configured text and leaves %s slots for the branding and timestamp parts. draw instead
 * swaps the placeholders for the strings it is given. Both paths size the font from the frame's
 * shorter side and set the color on the shared lazy textPaint, so a color set by one call stays
 * for a later call that has none.
 */
package app.watermark.style

import android.graphics.Canvas
import android.graphics.Color
import app.watermark.WatermarkData
import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import kotlin.math.abs
import kotlin.math.min

class MultiLineWatermarkStyle : WatermarkStyle() {

    override fun usesLegacyOffset() = true

    override fun getTextColor() = "#FFFFFF"

    val fontScale = 0.04F

    /**
     * Horizontal anchor as a fraction of the shorter side; it is 0 when ratioParams is null or has
     * no entry for the current ratio.
     */
    fun getTextBase(model: WatermarkModel): Float {
        return model.params.ratioParams?.get(model.aspectRatio)?.base ?: 0F
    }

    fun getLineSpacing(model: WatermarkModel): Float {
        return model.params.ratioParams?.get(model.aspectRatio)?.spacing ?: 0F
    }

    /**
     * The per-ratio rotation wins; params.defaultRotation is used only when that lookup yields
     * null, and 0 after that.
     */
    fun getRotation(model: WatermarkModel): Float {
        return model.params.ratioParams?.get(model.aspectRatio)?.rotation ?: model.params.defaultRotation ?: 0F
    }

    override fun buildText(watermarkModel: WatermarkModel, watermarkHelper: WatermarkHelper, now: Long): StringBuilder {
        // Without configured text, the base class builds its default branding, date and timestamp
        // sequence.
        val text = watermarkModel.params.text ?: return super.buildText(watermarkModel, watermarkHelper, now)
        // A disabled part turns its placeholder into an empty string, so the literal text around
        // it stays.
        val preprocessedText = text
            .replace("<logo>", if (watermarkModel.showBranding) escapeFilterText(watermarkModel.branding) + "   %s   " else "")
            .replace("<date>", if (watermarkModel.showDate) watermarkHelper.formatDate(now) else "")
            .replace("<timestamp>", if (watermarkModel.showTimestamp) "%s" else "")

        return StringBuilder(preprocessedText)
    }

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

        val rotation = getRotation(watermarkModel)
        // For a 1080x1920 frame with ratioValue below 1 the offset is 420, subtracted from x and
        // added to y; a ratio above 1 shifts by -420 only when a rotation is set.
        val offset = when {
            watermarkModel.aspectRatio.ratioValue < 1 -> abs(width - height) / 2F
            watermarkModel.aspectRatio.ratioValue > 1 && rotation != 0f -> -abs(width - height) / 2F
            else -> 0F
        }
        val center = centerOf(width, height)

        // Spaces are stripped from the whole template before it is split on newlines, so only the
        // substituted strings can carry spaces; with no template, one line of text, date and time
        // is drawn.
        val lines = watermarkModel.params.text?.replace(" ", "")?.split("\n")?.map {
            it.replace("<logo>", text).replace("<date>", dateString).replace("<timestamp>", timeString)
        } ?: listOf(text + dateString + timeString)

        // For a 1080-pixel shorter side and the default scale, the text size is 43.2 px.
        textPaint.textSize = (watermarkModel.params.fontScale ?: fontScale) * minSide
        textPaint.color = watermarkModel.params.color ?: textPaint.color

        // Multiline text is right-aligned to the base position
        val fixedWidth = if (watermarkModel.params.multiline) {
            // All lines share one left x, chosen so the widest line ends at base * minSide; an
            // empty list counts as width 0.
            val longestLineWidth = lines.map { textPaint.measureText(it) }.maxOrNull() ?: 0F
            minSide * getTextBase(watermarkModel) - longestLineWidth
        } else minSide * getTextBase(watermarkModel)

        // Rotation is about the frame center and comes before drawing, so the positions below are
        // in the rotated frame.
        canvas.rotate(rotation, center.x, center.y)

        lines.forEachIndexed { index, s ->
            val dynamicOffset = textPaint.textSize * index * 1.2F
            val lineSpacing = minSide * getLineSpacing(watermarkModel)
            // Each line sits 1.2 * textSize below the previous one: with 43.2 px text, spacing 0
            // and offset 0 the baselines are 43.2, 95.04 and 146.88.
            canvas.drawText(s, fixedWidth - offset, textPaint.textSize + lineSpacing + dynamicOffset + offset, textPaint)
        }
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

        val rotation = getRotation(watermarkModel)
        // Only quarter turns swap the frame's sides, so 180 leaves the pad order as it is.
        val isPortraitVideo = rotation == 90F || rotation == -90F || rotation == 270F

        val fontSizeText = (watermarkModel.params.fontScale ?: fontScale) * minSide

        val colorInt = watermarkModel.params.color ?: Color.WHITE
        // drawtext fontcolor in #RRGGBBAA form, defaulting to opaque white.
        val colorText = String.format(
            "#%02x%02x%02x%02x",
            Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt), Color.alpha(colorInt)
        )

        // drawtext evaluates text_w, so with multiline the text's right edge lands at base *
        // minSide, as it does in draw.
        val x1Text = "${getTextBase(watermarkModel) * minSide}${if (watermarkModel.params.multiline) "-text_w" else ""}"
        val y1Text = (getLineSpacing(watermarkModel) + 0.005F) * minSide

        // The transparent canvas is built in the pre-transpose orientation, so after transpose
        // clock or cclock it is width x height again and overlays the video at 0:0.
        val pad1Text = if (isPortraitVideo) height else width
        val pad2Text = if (isPortraitVideo) width else height

        // reinitFilePath needs at least one entry; sendcmd reads drawtext updates from this file.
        val cmdFile1 = wmData.reinitFilePath[0]

        textPaint.color = watermarkModel.params.color ?: textPaint.color

        // The color source is fully transparent (@0), so only its size and the drawn text reach
        // the overlay; shortest=1 ends the output with the video, since the color source has no
        // end.
        val builder = StringBuilder().append("[video];color=").
            append(String.format("#%02x%02x%02x", Color.red(textPaint.color), Color.green(textPaint.color), Color.blue(textPaint.color))).
            append("@0:").append(pad1Text).append("x").append(pad2Text).append("[col];").
            append("[col]setsar=1,sendcmd=f=").append(cmdFile1).append(",drawtext=fontfile=").append(wmData.fontFilePath).
            append(":text='FILMM':fontcolor=").append(colorText).
            append(":fontsize=").append(fontSizeText).append(":line_spacing=").append(fontSizeText * 0.4F).
            append(":x=").append(x1Text).append(":y=").append(y1Text).
            append(":ft_load_flags=no_autohint").
            append(
                when (rotation) {
                    // Angles other than these four add no filter, so the text layer stays
                    // unrotated.
                    90F -> ",transpose=clock"
                    180F -> ",rotate=PI:c=none"
                    -90F, 270F -> ",transpose=cclock"
                    else -> ""
                }
            ).
            append("[txta];").
            append("[video][txta]overlay=0:y=0:shortest=1")
        return builder.toString()
    }
}
