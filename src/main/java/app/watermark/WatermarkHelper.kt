package app.watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats the watermark's date and time lines and paints the preview watermark into a frame-sized
 * bitmap. The formats hold no '%', quote or ':', since the texts also go into ffmpeg filter text.
 */
class WatermarkHelper {

    /**
     * Each call makes its own SimpleDateFormat, so no instance is shared between threads.
     * Locale.US keeps the digits ASCII.
     */
    fun formatTime(time: Long): String = SimpleDateFormat("HH.mm.ss", Locale.US).format(Date(time))

    fun formatDate(time: Long): String = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date(time))

    fun formatDateTime(time: Long) = formatDate(time) + " " + formatTime(time)

    /**
     * Clears the bitmap and draws the model's style into it for the frame at time (ms into a video
     * of duration ms): the brand, date and time texts the model turns on.
     */
    fun apply(model: WatermarkModel, bitmap: Bitmap, time: Long, duration: Long) {
        // Time is clamped to 0..duration before adding startTime. For example, startTime 1000,
        // time 5000 and duration 3000 give 4000.
        val at = model.startTime + time.coerceIn(0, duration)
        val text = if (model.showBranding) model.branding + "   " else ""
        val dateString = when {
            model.showDateTime -> formatDateTime(at) + " "
            model.showDate -> formatDate(at) + " "
            else -> ""
        }
        val timeString = if (model.showTime || model.showTimestamp) formatTime(at) else ""
        // Clearing first keeps the previous frame's texts from showing through.
        bitmap.eraseColor(Color.TRANSPARENT)
        // The style gets the raw time, not the wall-clock value in at.
        model.style.draw(Canvas(bitmap), model, bitmap.width, bitmap.height, time, text, timeString, dateString)
    }
}
