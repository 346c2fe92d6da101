package app.render.lut;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence of lookup image files played at FRAMES_PER_SECOND and looped; the image of the
 * current frame is decoded once and kept until another frame is asked for.
 */
public class LutSlot {
    public static final int FRAMES_PER_SECOND = 30;

    public List<String> names = new ArrayList<>();
    public String cachedName;
    public Bitmap cachedBitmap;

    /**
     * A null list leaves the slot without names.
     */
    public void setNames(List<String> names) {
        this.names = names == null ? new ArrayList<>() : new ArrayList<>(names);
    }

    /**
     * The image of the frame at time (ms), or null when the slot has no names.
     */
    public Bitmap render(long time) {
        if (names.isEmpty()) {
            return null;
        }
        // time must not be negative. At 1500 ms, 1500 * 30 / 1000 gives frame 45; with 10 names
        // that picks name 5.
        String name = names.get((int) (time * FRAMES_PER_SECOND / 1000 % names.size()));
        if (!name.equals(cachedName) || cachedBitmap == null || cachedBitmap.isRecycled()) {
            // Recycles the bitmap returned earlier, so callers must not keep it past the next
            // frame change.
            release();
            // An unreadable file gives null, and the next call tries to decode it again.
            cachedBitmap = BitmapFactory.decodeFile(name);
            cachedName = name;
        }
        return cachedBitmap;
    }

    public void release() {
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
        cachedName = null;
    }
}
