package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Resource helpers: dp to pixels, and font resources through the app's context, which the app
 * sets here when it starts (app.ui.FlowApplication).
 */
public final class ResourceUtils {

    public static Context context;

    private ResourceUtils() {
    }

    /** dp in pixels on the screen of the given context, rounded. */
    public static int dpToPx(Context context, float dp) {
        // The result is rounded. For example, 3 dp at density 1.5 is 4.5, which rounds to 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The typeface of a font resource (R.font.*). */
    public static Typeface getFont(int fontRes) {
        // Throws or fails if context has not been set yet.
        return ResourcesCompat.getFont(context, fontRes);
    }
}
