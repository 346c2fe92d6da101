/*
 * Holds the size, font settings and offsets for one watermark as an immutable value; toString
 * lists every field except the two file-path fields.
 */
package app.watermark

data class WatermarkData(
    val watermarkWidth: Int,
    val watermarkHeight: Int,
    val reinitFilePath: List<String>,
    val fontFilePath: String,
    val fontSize: Float,
    val nominalOffsetX: Float,
    val nominalOffsetY: Float,
    val leftOffset: Int,
    val topOffset: Int
) {
    override fun toString(): String =
        "watermarkWidth: $watermarkWidth watermarkHeight: $watermarkHeight fontSize: $fontSize nominalOffsetX: $nominalOffsetX nominalOffsetY: $nominalOffsetY leftOffset: $leftOffset topOffset: $topOffset"
}
