package app.watermark.style

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.Log
import app.watermark.WatermarkData
import app.render.gl.video.ratio.AspectRatio
import app.watermark.WatermarkHelper
import app.watermark.WatermarkModel
import kotlin.math.abs
import kotlin.math.sin

/**
 * Base for watermark styles: each draws the mark on a preview Canvas and builds a matching ffmpeg
 * filter graph for export.
 */
abstract class WatermarkStyle {

    open fun getShadowColor() = getTextColor()

    val shadowOpacity = 0.5f

    val shadowBlurScale = 0.003125f

    /**
     * Lazy, so the subclass override of getShadowColor is used rather than a value read during
     * base construction.
     */
    val shadowColorInt by lazy { Color.parseColor(getShadowColor()) }

    /**
     * Lazy for the same reason: getTextColor is abstract and only safe to call after the subclass
     * is built.
     */
    open val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = FontProvider.getTypeface()
            hinting = Paint.HINTING_OFF
            this.color = Color.parseColor(getTextColor())
        }
    }

    /**
     * Shift that centres a square min(w,h) layout in the frame; 1080x1920 portrait gives +420,
     * landscape gives -420 unless legacy offsets are used.
     */
    open fun computeOffset(ratio: AspectRatio, width: Int, height: Int) = when {
        ratio.ratioValue < 1 -> abs(width - height) / 2F
        ratio.ratioValue > 1 && !usesLegacyOffset() -> -abs(width - height) / 2F
        else -> 0F
    }

    // Small time-driven wobble, scaled by the shorter frame side
    open fun computeJitter(elapsedTime: Long, minSide: Int) =
        sin(elapsedTime * elapsedTime * 100F) * minSide * 0.001F

    /**
     * Landscape text stays level; square and portrait frames are turned a quarter turn
     * counter-clockwise.
     */
    open fun rotationFor(ratio: AspectRatio) = if (ratio.ratioValue > 1) 0F else -90F

    abstract fun getTextColor(): String

    open fun getFontFileName() = "filmm_watermark.ttf"

    abstract fun usesLegacyOffset(): Boolean

    open fun buildCommands(includeBurst: Boolean) = listOf(
        CmdFile("send1.cmd", "drawtext")
    )

    open fun buildText(watermarkModel: WatermarkModel, watermarkHelper: WatermarkHelper, now: Long) =
        StringBuilder().apply {
            // The %s slots are left for later formatting, so literal percent signs in other parts
            // must not appear here.
            if (watermarkModel.showBranding) append(escapeFilterText(watermarkModel.branding)).append("   %s   ")
            if (watermarkModel.showDate) append(watermarkHelper.formatDate(now) + " ")
            if (watermarkModel.showTimestamp) append("%s")
        }

    abstract fun draw(
        canvas: Canvas,
        watermarkModel: WatermarkModel,
        width: Int,
        height: Int,
        now: Long,
        text: String,
        timeString: String,
        dateString: String
    )

    abstract fun buildFilter(
        watermarkModel: WatermarkModel,
        width: Int,
        height: Int,
        wmData: WatermarkData,
        text: String,
        timeString: String,
        dateString: String
    ): String

    fun centerOf(width: Int, height: Int) =
        PointF(width / 2F, height / 2F)

    // Rotation in degrees as an ffmpeg rotate expression
    fun rotationToExpr(rotation: Float) = when (rotation) {
        0F -> "0"
        -90F, 270F -> "3*PI/2"
        180F -> "2*PI/2"
        90F -> "PI/2"
        else -> "0"
    }

    /**
     * Order matters: backslash is doubled first, then % becomes \\%%, which the later String.format
     * turns into \\%: like the quote's, its escape passes two unescaping rounds (the sendcmd file,
     * then drawtext's reinit options) and drawtext reads \% as a literal %; quotes and colons add
     * their own backslashes last, so those are not doubled again.
     */
    fun escapeFilterText(text: String) =
        text.replace("\\", "\\\\").replace("%", "\\\\%%").replace("'", "'\\\\\\''").replace(":", "\\:")

    // The parts one after another, each as its toString
    fun join(vararg parts: Any) = parts.joinToString("")

    fun appendFilter(builder: StringBuilder, vararg parts: Any) {
        parts.forEach { builder.append(it) }
    }

    fun startBuilder(text: String) = StringBuilder(text)

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "WatermarkStyle"

        // Glow radius (drawtext borderw) as a fraction of the frame's shorter side
        const val SHADOW_RADIUS_FACTOR = 0.0025f
    }
}
