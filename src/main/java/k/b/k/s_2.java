package k.b.k;

import android.content.Context;
import android.util.TypedValue;

/**
 * Resource helpers: dp to pixels.
 */
public final class s_2 {

    private s_2() {
    }

    /** dp in pixels on the screen of the given context, rounded. */
    public static int a(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
