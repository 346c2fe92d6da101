package app.log;

import android.util.Log;

/**
 * Debug logging for the render and player code; the message is a format string when arguments
 * follow it.
 */
public class Logger {
    public static final String TAG = "app";

    public static void debug(String format, Object... args) {
        // With no arguments the message is logged as given, so a stray '%' in it cannot throw.
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void debug(Throwable throwable, String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args), throwable);
    }
}
