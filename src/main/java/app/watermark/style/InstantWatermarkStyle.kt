/*
 * Draws a black single-line watermark, with the branding and time on the left and the date
 * right-aligned on the same baseline. draw() paints it on an Android Canvas in a custom font.
 * buildFilter builds an FFmpeg filtergraph fragment with two chained drawtext layers: the first is
 * driven by the send command file named in buildCommands, and the second carries the date as fixed
 * text. The ratio helpers getTopOffset, getBottomOffset and getLineSpacing feed both paths.
 * buildText supplies the template with %s placeholders for the left text.
 */
package app.watermark.style

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.filmm.filmm.R
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import app.util.ResourceUtils
import app.watermark.WatermarkData
import kotlin.math.abs
import kotlin.math.min

class InstantWatermarkStyle : WatermarkStyle() {


        private val legacyOffset = true
        /**
         * The font size is 3% of the short side in both draw() and buildFilter, e.g. 32.4 at 1080.
         */
        private val sizeRatio = 0.03f
        private val textColor = "#000000"
        override fun getTextColor(): String {
            return textColor
        }

        override fun usesLegacyOffset(): Boolean = legacyOffset

        /**
         * The paint is replaced with an anti-aliased one in the watermark font and black, matching
         * the textColor the filter uses.
         */
        override val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = ResourceUtils.getFont(R.font.filmm_watermark_instant)
            color = Color.BLACK
        }

        /**
         * Left x of the first line: 16:9 and 3:2 take a share of the width and other ratios a
         * share of the height, e.g. 1920 * 0.065 = 124.8 for 16:9 at 1920x1080.
         */
        fun getTopOffset(ratio: AspectRatio, w: Int, h: Int): Float = when (ratio) {
            AspectRatio.RATIO_16_9 -> w * 0.065f
            AspectRatio.RATIO_3_2 -> w * 0.05f
            AspectRatio.RATIO_1_1 -> h * 0.035f
            AspectRatio.RATIO_4_5 -> h * 0.05f
            else -> h * 0.085f
        }

        /**
         * Right edge where the date ends; callers pass the top offset divided by 1.35, so for 16:9
         * at 1920x1080 it is 1920 - 92.44 * 2.75 = 1665.8. Only 4:5 and the other ratios use the
         * absolute value of topOffset, so a negative value still pulls the edge inwards.
         */
        fun getBottomOffset(ratio: AspectRatio, w: Int, h: Int, topOffset: Float): Float = when (ratio) {
            AspectRatio.RATIO_16_9 -> w - topOffset * 2.75f
            AspectRatio.RATIO_3_2 -> w - topOffset * 3f
            AspectRatio.RATIO_1_1 -> h - topOffset * 2.5f
            AspectRatio.RATIO_4_5 -> h - abs(topOffset) * 4.5f
            else -> h - abs(topOffset) * 4f
        }

        /**
         * Gap below the top: 4% of the height for the two wide ratios and of the width otherwise,
         * e.g. 43.2 for 16:9 at 1920x1080.
         */
        fun getLineSpacing(ratio: AspectRatio, w: Int, h: Int): Float = when (ratio) {
            AspectRatio.RATIO_16_9, AspectRatio.RATIO_3_2 -> h * 0.04f
            else -> w * 0.04f
        }

        override fun draw(
            canvas: Canvas,
            watermarkModel: WatermarkModel,
            w: Int,
            h: Int,
            videoTime: Long,
            text: String,
            timeString: String,
            dateString: String,
        ) {
            val minDim = min(w, h)
            val offset = computeOffset(watermarkModel.aspectRatio, w, h)
            val center = centerOf(w, h)

            val fontSize = minDim * sizeRatio
            textPaint.textSize = fontSize
            // The date is measured after textSize is set, so the width used for right-alignment
            // matches the drawn size.
            val bottomTextWidth = textPaint.measureText(dateString)

            // computeOffset's value is subtracted from x here and added to y below; the bottom
            // edge is computed from this shifted top offset divided by 1.35.
            val topOffset = getTopOffset(watermarkModel.aspectRatio, w, h) - offset
            val bottomOffset = getBottomOffset(watermarkModel.aspectRatio, w, h, topOffset / 1.35f) - bottomTextWidth
            val lineSpacing = getLineSpacing(watermarkModel.aspectRatio, w, h)
            // Both lines share this baseline: one font height plus the line spacing below the
            // offset.
            val y = textPaint.textSize + lineSpacing + offset

            canvas.rotate(rotationFor(watermarkModel.aspectRatio), center.x, center.y)
            canvas.drawText(text + timeString, topOffset, y, textPaint)
            canvas.drawText(dateString, bottomOffset, y, textPaint)
        }

        /**
         * One command file targets the only drawtext that takes commands; its index in the parsed
         * graph is one higher when includeBurst is set.
         */
        override fun buildCommands(includeBurst: Boolean): List<CmdFile> {
            val colStart = if (includeBurst) 8 else 7
            return listOf(CmdFile("send1.cmd", "Parsed_drawtext_$colStart"))
        }

        override fun buildFilter(
            watermarkModel: WatermarkModel,
            outW: Int,
            outH: Int,
            wmData: WatermarkData,
            text: String,
            timeString: String,
            dateString: String,
        ): String {
            val minDim = min(outW, outH)
            val fontSize = minDim * sizeRatio
            // The layer canvas is always long side by short side; for ratios of 1 or below,
            // transpose=cclock later turns it 90 degrees anticlockwise.
            val longW = if (watermarkModel.aspectRatio.ratioValue > 1) outW else outH
            val longH = if (watermarkModel.aspectRatio.ratioValue > 1) outH else outW
            val topOffset = getTopOffset(watermarkModel.aspectRatio, outW, outH)
            val textYOffset = getLineSpacing(watermarkModel.aspectRatio, outW, outH)
            // Both layers use this y: 1% of the short side plus the line spacing.
            val yOffsetTop = minDim * 0.01f + textYOffset
            val yOffset = topOffset / 1.35f
            // The 4:5 factor and the default factor differ from getBottomOffset (2.0 and 2.8
            // against 4.5 and 4) because this canvas starts where draw()'s shifted one does and
            // yOffset leaves out that shift: the date's right edge lands within a few pixels of
            // the preview's (1250 against 1260 at 1080x1350, 1581 against 1579 at 1080x1920).
            val yOffsetBottom = when (watermarkModel.aspectRatio) {
                AspectRatio.RATIO_16_9, AspectRatio.RATIO_3_2, AspectRatio.RATIO_1_1 ->
                    getBottomOffset(watermarkModel.aspectRatio, outW, outH, yOffset)
                AspectRatio.RATIO_4_5 -> outH - yOffset * 2.0f
                else -> outH - yOffset * 2.8f
            }
            // Empty for ratios above 1, where the canvas is already outW by outH.
            val rotationExpr = if (watermarkModel.aspectRatio.ratioValue > 1) "" else ",transpose=cclock"

            return buildString {
                // First text layer, driven by the send command file, left-aligned
                append("[video];color=#00000000:${longW}x${longH}[col];")
                // The sendcmd file is the first reinitFilePath entry and drives the drawtext named
                // in buildCommands; 'FILMM' is its starting text.
                append("[col]setsar=1,sendcmd=f=")
                append(wmData.reinitFilePath[0])
                append(",drawtext=fontfile=")
                append(wmData.fontFilePath)
                append(":text='FILMM':fontcolor=")
                append(textColor)
                append(":fontsize=").append(fontSize)
                append(":ft_load_flags=no_autohint")
                append(":x=").append(topOffset)
                append(":y=").append(yOffsetTop)
                append(rotationExpr)
                append("[txta];")
                // The first overlay's result is labelled [video1] so the date layer is composited
                // on top of it; shortest=1 ends each overlay with the video.
                append("[video][txta]overlay=0:0:shortest=1")
                    .append("[video1]")

                // Second text layer (date only, right-aligned)
                append(";color=#00000000:${longW}x${longH}[col1];")
                append("[col1]setsar=1,")
                append("drawtext=fontfile=")
                append(wmData.fontFilePath)
                append(":text=")
                // The date is fixed for the whole output; only the first layer takes commands.
                append(dateString)
                append(":fontcolor=")
                append(textColor)
                append(":fontsize=").append(fontSize)
                append(":ft_load_flags=no_autohint")
                append(":x=")
                // Subtracting drawtext's text_w puts the date's right edge at yOffsetBottom, as
                // draw() subtracts the measured width.
                append(yOffsetBottom).append("-text_w")
                append(":y=").append(yOffsetTop)
                append(rotationExpr)
                append("[txtb];[video1][txtb]overlay=0:0:shortest=1")
            }
        }

        /**
         * Branding and the date placeholder stay on one line, matching draw()'s single baseline;
         * there is no date-time section.
         */
        override fun buildText(watermarkModel: WatermarkModel, watermarkHelper: WatermarkHelper, creationDate: Long): StringBuilder =
            StringBuilder("").apply {
                if (watermarkModel.showBranding) {
                    append(escapeFilterText(watermarkModel.branding))
                    append("   %s   ")
                }
                if (watermarkModel.showDate) {
                    append("%s")
                }
            }

        /**
         * Matches the R.font resource the paint loads.
         */
        override fun getFontFileName(): String = "filmm_watermark_instant.ttf"
    }
