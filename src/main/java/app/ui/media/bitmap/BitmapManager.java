package app.ui.media.bitmap;

import android.graphics.Bitmap;

// Holds the bitmaps of the media being edited.
public class BitmapManager {
    public Bitmap bitmap;

    /**
     * Keeps the given bitmap reference; it is not copied.
     */
    public BitmapManager(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
