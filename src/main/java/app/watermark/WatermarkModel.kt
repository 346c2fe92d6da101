package app.watermark

import app.render.gl.video.ratio.AspectRatio
import app.watermark.style.WatermarkStyle

/**
 * One watermark as the user set it up: its style, the frame's aspect ratio, the brand text and
 * which lines it shows. startTime is the wall-clock time (ms) of the video's first frame, which
 * the date and time lines show.
 */
class WatermarkModel(
    var style: WatermarkStyle,
    val aspectRatio: AspectRatio,
    val showBranding: Boolean = false,
    val branding: String = "",
    val showDate: Boolean = false,
    val showTime: Boolean = false,
    val showTimestamp: Boolean = false,
    val showDateTime: Boolean = false,
    val params: WatermarkParams = WatermarkParams(),
    val startTime: Long = 0
)

/**
 * Layout of MultiLineWatermarkStyle: text is a template with <logo>, <date> and <timestamp>
 * placeholders, one line per "\n"; a null value falls back to the style's default.
 */
class WatermarkParams(
    val text: String? = null,
    val fontScale: Float? = null,
    val color: Int? = null,
    val multiline: Boolean = false,
    val defaultRotation: Float? = null,
    val ratioParams: Map<AspectRatio, RatioParams>? = null
)

/**
 * Per aspect ratio: base is the text's x and spacing its top margin, both as fractions of the
 * frame's shorter side; rotation in degrees.
 */
class RatioParams(val base: Float, val spacing: Float, val rotation: Float? = null)
