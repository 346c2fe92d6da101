/*
 * Draws the joined text, date and time three times along one line at alpha 204, with a small
 * time-based jitter. The copies are spaced 0.635 of h apart for ratios above 1 and 0.635 of w
 * otherwise. draw() paints the three copies on an Android Canvas. buildFilter emits three FFmpeg
 * layers, each a transparent square with its own sendcmd file and drawtext, overlaid in turn so
 * [video] becomes [video1], then [video2], then the unlabelled result. buildCommands lists three
 * targets in the order the layers read reinitFilePath entries 0 to 2. getLeftOffset and getScale
 * place the middle copy in both paths.
 */
package app.watermark.style

import android.graphics.Canvas
import android.graphics.Paint
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import app.watermark.WatermarkData
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class TripleTextWatermarkStyle : WatermarkStyle() {

        private val legacyOffset = true
        /**
         * The font size is 2% of the short side, e.g. 21.6 at 1080, in both draw() and
         * buildFilter.
         */
        private val sizeRatio = 0.02f
        private val textColor = "#FBFAFB"

        override fun getTextColor(): String {
            return textColor
        }
        override fun usesLegacyOffset(): Boolean = legacyOffset

        /**
         * apply sets alpha on the paint returned by the base textPaint and keeps that same object,
         * which the override below hands out on every access.
         */
        private val translucentPaint = super.textPaint.apply{
            alpha = 204 // 80% of 255
        }

        override val textPaint: Paint get() = translucentPaint

        /**
         * Used as the vertical distance in draw() and buildFilter, though it scales with the
         * width, e.g. 1080 * 0.03 = 32.4 for ratios other than 16:9 and 3:2.
         */
        fun getScale(ratio: AspectRatio, width: Int): Float = width * when (ratio) {
            AspectRatio.RATIO_16_9 -> 0.0175f
            AspectRatio.RATIO_3_2 -> 0.0225f
            else -> 0.03f
        }

        /**
         * Left x of the middle copy: for ratios above 1 it is (1920 - 1080 * 0.45) / 2 = 717 at
         * 1920x1080; below 1, w and h swap roles, so 1080x1920 also gives 717.
         */
        fun getLeftOffset(ratio: AspectRatio, w: Int, h: Int): Float {
            val rf = ratio.ratioValue
            return when {
                rf > 1f -> ( (w - h * 0.45f) / 2f )
                rf == 1f -> w * 0.28f
                else -> ( (h - w * 0.45f) / 2f )
            }
        }

        /**
         * The jitter grows with videoTime squared. At videoTime 100 the sine argument is 100000,
         * and the amplitude is at most 0.0005 of minSide, which is 0.54 pixel at 1080.
         */
        override fun computeJitter(videoTime: Long, minSide: Int): Float =
            sin((videoTime * videoTime * 10.0f).toDouble()).toFloat() * minSide * 0.0005f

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

            textPaint.apply {
                textSize = minDim * sizeRatio
                // The shadow uses the paint's own colour, which includes alpha 204 after the
                // change above, and a radius scaled by the short side.
                setShadowLayer(
                    minDim * SHADOW_RADIUS_FACTOR,
                    0f,
                    0f,
                    color
                )
            }

            val x = getLeftOffset(watermarkModel.aspectRatio, w, h) - offset
            // getScale sets the vertical offset; the font height puts the baseline below it, and
            // computeJitter moves it with videoTime.
            val y = textPaint.textSize + (getScale(watermarkModel.aspectRatio, w) + computeJitter(videoTime, minDim)) + offset
            // Unlike the other styles, the date comes before the time in the joined string.
            val accumulatedDateTime = text + dateString + timeString
            // Spacing base, h for ratios above 1 and w otherwise; at 1080 it puts 0.635 * 1080 =
            // 685.8 between copies.
            val watermarkOffset = if (watermarkModel.aspectRatio.ratioValue > 1) h else w
            canvas.rotate(rotationFor(watermarkModel.aspectRatio), center.x, center.y)

            // With a 1080 base the copies sit at x - 685.8, x and x + 685.8, all on the same
            // baseline in the rotated space.
            canvas.drawText(accumulatedDateTime, x - watermarkOffset * 0.635f, y, textPaint)
            canvas.drawText(accumulatedDateTime, x, y, textPaint)
            canvas.drawText(accumulatedDateTime, x + watermarkOffset * 0.635f, y, textPaint)
        }

        /**
         * Each layer adds six filters (color, setsar, sendcmd, drawtext, rotate, overlay), so the
         * drawtext names step by six: 7, 13 and 19, or 8, 14 and 20 when includeBurst shifts the
         * graph by one.
         */
        override fun buildCommands(includeBurst: Boolean): List<CmdFile> {
            val colStart = if (includeBurst) 8 else 7
            val colStart2 = if (includeBurst) 14 else 13
            val colStart3 = if (includeBurst) 20 else 19

            return listOf(
                CmdFile("send1.cmd", "Parsed_drawtext_$colStart"),
                CmdFile("send2.cmd", "Parsed_drawtext_$colStart2"),
                CmdFile("send3.cmd", "Parsed_drawtext_$colStart3")
            )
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
            val maxDim = max(outW, outH)
            val minDim = min(outW, outH)
            val rotDegrees = rotationFor(watermarkModel.aspectRatio)
            val rotation = rotationToExpr(rotDegrees)
            // The computeOffset shift applies only above ratio 1; at or below it, the position
            // comes from getLeftOffset alone.
            val shadowOffset = if (watermarkModel.aspectRatio.ratioValue > 1) computeOffset(watermarkModel.aspectRatio, outW, outH) else 0f
            val fontSize = minDim * sizeRatio
            val borderw = SHADOW_RADIUS_FACTOR * minDim
            val longW = getLeftOffset(watermarkModel.aspectRatio, outW, outH) - shadowOffset
            // longW is the middle layer's position along the line; longH is its distance across
            // it, getScale plus a third of the font size.
            val longH = getScale(watermarkModel.aspectRatio, outW)  + fontSize / 3
            val watermarkOffset = if (watermarkModel.aspectRatio.ratioValue > 1) outH else outW
            val xShadowOffset1: Float
            val xShadowOffset2: Float
            val xShadowOffset3: Float
            val yShadowOffset1: Float
            val yShadowOffset2: Float
            val yShadowOffset3: Float
            // For ratios above 1 the three overlays sit side by side along x at the same y.
            if (watermarkModel.aspectRatio.ratioValue > 1) {
                xShadowOffset1 = longW -  watermarkOffset * 0.635f
                xShadowOffset2 = longW
                xShadowOffset3 = longW + watermarkOffset * 0.635f
                yShadowOffset1 = longH
                yShadowOffset2 = longH
                yShadowOffset3 = longH
            } else {
                // Otherwise the three layers are stacked along the y axis
                xShadowOffset1 = longH
                xShadowOffset2 = longH
                xShadowOffset3 = longH
                // Positions are measured from the far edge, so the order reverses: for 1080x1920
                // with longW 717, the first layer lands at y 808.8 and the middle one at 123.
                yShadowOffset1 = maxDim - (longW - watermarkOffset * 0.635f) - minDim
                yShadowOffset2 = maxDim - longW - minDim
                yShadowOffset3 = maxDim - (longW + watermarkOffset * 0.635f) - minDim
            }

            return buildString {
                // Each layer starts from a transparent minDim square; drawtext writes at x 0, and
                // the rotate and overlay steps move it into place.
                append("[video];color=").append(textColor).append("@0:").append(minDim).append("x").append(minDim)
                append("[col];")
                append("[col]setsar=1")
                append(",sendcmd=f=")
                append(wmData.reinitFilePath[0])
                append(",drawtext=fontfile=")
                append(wmData.fontFilePath)
                append(":text='FILMM':fontcolor=").append(textColor)
                append(":fontsize=").append(fontSize)
                append(":line_spacing=").append(fontSize * 0.5f)
                append(":ft_load_flags=no_autohint:borderw=").append(borderw)
                append(":bordercolor=").append(textColor)
                append("@").append(shadowOpacity)
                // The y jitter uses the same 0.0005 of the short side and sine of t squared times
                // 10 as computeJitter, with t in FFmpeg seconds; c=none keeps the rotated corners
                // transparent.
                append(":x=0:y='1+min(w,h)*0.0005*sin(t*t*10)',rotate=").append(rotation).append(":c=none[txta];")

                // The first overlay uses the first position and labels the result [video1] for the
                // next layer.
                append("[video][txta]overlay=").append(xShadowOffset1).append(":").append(yShadowOffset1).append(":shortest=1")
                    .append("[video1]")

                append(";color=").append(textColor).append("@0:").append(minDim).append("x").append(minDim)
                append("[col1];[col1]setsar=1")
                append(",sendcmd=f=")
                // Each layer reads the next reinitFilePath entry; buildCommands lists its targets
                // in the same order.
                append(wmData.reinitFilePath[1])
                append(",drawtext=fontfile=")
                append(wmData.fontFilePath)
                append(":text='FILMM':fontcolor=").append(textColor)
                append(":fontsize=").append(fontSize)
                append(":line_spacing=").append(fontSize * 0.5f)
                append(":ft_load_flags=no_autohint:borderw=").append(borderw)
                append(":bordercolor=").append(textColor)
                append("@").append(shadowOpacity)
                append(":x=0:y='1+min(w,h)*0.0005*sin(t*t*10)',rotate=").append(rotation).append(":c=none[txtb];")

                append("[video1][txtb]overlay=").append(xShadowOffset2).append(":").append(yShadowOffset2).append(":shortest=1")
                    .append("[video2]")

                append(";color=").append(textColor).append("@0:").append(minDim).append("x").append(minDim)
                append("[col1];[col1]setsar=1")
                append(",sendcmd=f=")
                append(wmData.reinitFilePath[2])
                append(",drawtext=fontfile=")
                append(wmData.fontFilePath)
                append(":text='FILMM':fontcolor=").append(textColor)
                append(":fontsize=").append(fontSize)
                append(":line_spacing=").append(fontSize * 0.5f)
                append(":ft_load_flags=no_autohint:borderw=").append(borderw)
                append(":bordercolor=").append(textColor)
                append("@").append(shadowOpacity)
                append(":x=0:y='1+min(w,h)*0.0005*sin(t*t*10)',rotate=").append(rotation).append(":c=none[txtc];")

                // The last overlay has no output label, so its result is the fragment's output.
                append("[video2][txtc]overlay=").append(xShadowOffset3).append(":").append(yShadowOffset3)
                    .append(":shortest=1")
            }
        }

        /**
         * The template has no line break: the date placeholder follows the branding on one line,
         * matching the single joined string draw() uses.
         */
        override fun buildText(watermarkModel: WatermarkModel, watermarkHelper: WatermarkHelper, creationDate: Long): StringBuilder =
            StringBuilder("").apply {
                if (watermarkModel.showBranding) {
                    append(escapeFilterText(watermarkModel.branding))
                    append("   %s   ")
                }
                if (watermarkModel.showDate) append("%s")
            }
    }
