package app.ui.media.bitmap;

// Holds the bitmaps of the media being edited.
public class BitmapManager {
}
