package app.watermark.style

import android.graphics.Typeface
import app.util.ResourceUtils

/**
 * The watermark typeface, loaded once from the app's assets.
 */
object FontProvider {

    // The font file WatermarkStyle.getFontFileName() names
    private val loaded by lazy { Typeface.createFromAsset(ResourceUtils.context.assets, "filmm_watermark.ttf") }

    /**
     * The asset is read on the first call, so ResourceUtils.context must be set by then.
     */
    fun getTypeface(): Typeface = loaded
}
