package app.image.filter;

import android.graphics.RectF;

/**
 * The box the color separation is centered and scaled by.
 */
public class ChromaRange {
    /**
     * The reference is final but RectF is mutable, so edits change the range in place.
     */
    public final RectF bounds;

    public ChromaRange(float left, float top, float right, float bottom) {
        bounds = new RectF(left, top, right, bottom);
    }
}
