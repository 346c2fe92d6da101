/*
 * Renders a two-colour text watermark in two ways: draw() paints it onto an Android Canvas, and
 * buildFilter() builds an FFmpeg filtergraph fragment that draws the same layout into video. Both
 * paths share the ratio helpers rotationFor, computeOffset, getSpacing and getOffsetY, so changing
 * one position formula moves both outputs. buildText produces the template with %s placeholders.
 * buildCommands names the single drawtext that the send command file addresses, and buildFilter
 * reads the first wmData.reinitFilePath entry for that file.
 */
package app.watermark.style

import android.graphics.Canvas
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import app.watermark.WatermarkData
import kotlin.math.min

class GoldWatermarkStyle : WatermarkStyle() {

        private val legacyOffset = true
        private val accentColor = "#E5AF14"
        private val textColor = "#FBFAFB"
        /**
         * Text of this length or longer is split so that time and text take separate lines in
         * draw(); buildText starts a new line before the date once its template is longer than
         * this.
         */
        private val textLengthLimit = 14

        /**
         * The text colour is the accent and the shadow colour is the light textColor; buildFilter
         * uses the same pair for fontcolor and bordercolor.
         */
        override fun getTextColor(): String = accentColor

        override fun getShadowColor(): String = textColor

        override fun usesLegacyOffset(): Boolean = legacyOffset

        /**
         * Ratios of 1 or wider are turned by -90 degrees about the centre; narrower ratios are not
         * rotated.
         */
        override fun rotationFor(ratio: AspectRatio): Float =
            if (ratio.ratioValue >= 1) -90f else 0f

        /**
         * Half the width minus height for landscape, e.g. (1920 - 1080) / 2 = 420 at 1920x1080;
         * draw() adds it to x and subtracts it from y.
         */
        override fun computeOffset(ratio: AspectRatio, w: Int, h: Int): Float =
            if (ratio.ratioValue > 1) (w - h) / 2f else 0f

        fun getSpacing(ratio: AspectRatio, width: Int): Float = when {
            ratio.ratioValue > 1 -> width * 0.035f
            ratio == AspectRatio.RATIO_1_1 -> width * 0.18f
            ratio == AspectRatio.RATIO_4_5 -> width * 0.06f
            else -> width * 0.05f
        }

        /**
         * Landscape derives the value from the width: at 1920x1080, (1920 - 1485) / 2 = 217.5.
         * Other ratios take a share of the height, e.g. 1920 * 0.115 = 220.8 for a 1080x1920 ratio
         * other than 1:1 and 4:5.
         */
        fun getOffsetY(ratio: AspectRatio, w: Int, h: Int): Float = when {
            ratio.ratioValue > 1 -> (w - h * 1.375f) / 2f
            ratio == AspectRatio.RATIO_1_1 -> h * 0.03f
            ratio == AspectRatio.RATIO_4_5 -> h * 0.023f
            else -> h * 0.115f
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
            // Square frames get a smaller font, 1.5% of the short side (16.2 at 1080), against 2%
            // (21.6) otherwise; buildFilter repeats this rule.
            val fontSize = minDim * (if (watermarkModel.aspectRatio == AspectRatio.RATIO_1_1) 0.015f else 0.02f)
            val center = centerOf(w, h)
            val offset = computeOffset(watermarkModel.aspectRatio, w, h)

            textPaint.apply {
                textSize = fontSize
                // The shadow is centred (zero offsets) with a radius scaled by the short side;
                // buildFilter uses the same factor for borderw.
                setShadowLayer(minDim * SHADOW_RADIUS_FACTOR, 0f, 0f, shadowColorInt)
            }

            val x = offset + getSpacing(watermarkModel.aspectRatio, w)
            // Adding the text size puts the first baseline one font height below the offset; the
            // jitter moves the line with videoTime, and the landscape offset is taken away.
            val y = textPaint.textSize + (getOffsetY(watermarkModel.aspectRatio, w, h) + computeJitter(videoTime, minDim)) - offset
            val lineSpacing = textPaint.textSize * 1.2f

            // Everything drawn after this is rotated about the frame centre, so x and y above are
            // in the rotated space.
            canvas.rotate(rotationFor(watermarkModel.aspectRatio), center.x, center.y)

            // Without a date line the remaining lines move down by one line
            var baseY = 0f

            // The date sits one line below y, so when a date is present the other lines end above
            // it.
            if (dateString.isNotEmpty()) {
                canvas.drawText(dateString, x, lineSpacing + y, textPaint)
            } else {
                baseY = lineSpacing
            }

            // Long text splits, with the time on the current line and the text one line higher; a
            // 14-character text with a time uses two lines, while a 13-character one is joined
            // with the time.
            if (text.length >= textLengthLimit) {
                if (timeString.isNotEmpty()) {
                    canvas.drawText(timeString, x, y + baseY, textPaint)
                    baseY -= textPaint.textSize * 1.2f
                }
                canvas.drawText(text, x, y + baseY, textPaint)
            } else {
                canvas.drawText(text + timeString, x, y + baseY, textPaint)
            }
        }

        /**
         * Names the drawtext by its position in FFmpeg's parsed graph; the index is one higher
         * when includeBurst is set.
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
            val rotDegrees = rotationFor(watermarkModel.aspectRatio)
            val rotation = rotationToExpr(rotDegrees)
            val fontSize = minDim * (if (watermarkModel.aspectRatio == AspectRatio.RATIO_1_1) 0.015f else 0.02f)
            val borderw = SHADOW_RADIUS_FACTOR * minDim
            val xOffset = getSpacing(watermarkModel.aspectRatio, outW)
            var refYOffset = getOffsetY(watermarkModel.aspectRatio, outW, outH)

            // One line (fontSize * 1.2, like draw()'s lineSpacing) is added without a date, or
            // with a date but no text and no time; one line is removed when long text is split
            // from its time.
            if (dateString.isNotEmpty()) {
                if (text.isEmpty() && timeString.isEmpty()) refYOffset += fontSize * 1.2f
            } else {
                refYOffset += fontSize * 1.2f
            }
            if (text.length >= textLengthLimit && timeString.isNotEmpty()) {
                refYOffset -= fontSize * 1.2f
            }

            return buildString {
                // A fully transparent minDim square is the canvas the text is drawn on before
                // overlaying; setsar=1 keeps its pixels square.
                append("[video];color=")
                append(textColor).append("@0:").append(minDim).append("x").append(minDim)
                append("[col];")
                append("[col]setsar=1")
                append(",sendcmd=f=")
                append(wmData.reinitFilePath[0])
                append(",drawtext=fontfile=")
                append(wmData.fontFilePath)
                // 'FILMM' is the text drawtext starts with; the sendcmd file listed before it
                // addresses this drawtext by the name from buildCommands.
                append(":text='FILMM':fontcolor=").append(accentColor)
                append(":fontsize=").append(fontSize)
                append(":line_spacing=").append(fontSize * 0.4f)
                // borderw approximates the canvas shadow layer, using the same
                // SHADOW_RADIUS_FACTOR * minDim.
                append(":ft_load_flags=no_autohint:borderw=").append(borderw)
                append(":bordercolor=").append(textColor)
                append("@").append(shadowOpacity)
                append(":x=").append(xOffset)
                // The y expression adds a sine jitter of at most 0.1% of the short side that
                // oscillates faster as t squared grows.
                append(":y='").append(refYOffset).append("+min(w,h)*0.001*sin(t*t*100)'")
                append(", rotate=").append(rotation)
                append(":c=none[txta];")
                // shortest=1 ends the output with the video, since the colour source has no end.
                append("[video][txta]overlay=0:0:shortest=1")
            }
        }

        /**
         * Builds the drawtext template from escaped branding and %s placeholders filled later,
         * with each section switched by the model's flags.
         */
        override fun buildText(watermarkModel: WatermarkModel, watermarkHelper: WatermarkHelper, creationDate: Long): StringBuilder =
            StringBuilder("").apply {
                if (watermarkModel.showBranding) {
                    append(escapeFilterText(watermarkModel.branding))
                    append("   %s   ")
                }
                if (watermarkModel.showDate) {
                    // The date goes on its own line once the template exceeds 14 characters; a
                    // 5-character branding gives 5 + 8 = 13 and keeps the date on the same line,
                    // if escaping adds nothing.
                    if (length > textLengthLimit) append("\n")
                    append("%s")
                }
                if (watermarkModel.showDateTime) {
                    append("\n")
                    append(watermarkHelper.formatDateTime(creationDate))
                }
            }
    }
