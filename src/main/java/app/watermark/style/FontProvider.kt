package app.watermark.style

import android.graphics.Typeface
import k.b.k.s_2

/**
 * The watermark typeface, loaded once from the app's assets.
 */
object FontProvider {

    // The font file WatermarkStyle.getFontFileName() names
    private val loaded by lazy { Typeface.createFromAsset(s_2.context.assets, "filmm_watermark.ttf") }

    fun getTypeface(): Typeface = loaded
}
