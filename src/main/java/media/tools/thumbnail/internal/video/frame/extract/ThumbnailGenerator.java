package media.tools.thumbnail.internal.video.frame.extract;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the first frame of a video, scaled, as a JPEG file.
 */
public class ThumbnailGenerator {

    /**
     * A video without a frame to read writes nothing.
     */
    public static void generate(String video, String outJpg, int width, int height) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video);
            // Returns null when no frame can be read, and then nothing is written.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return;
            }
            // Scales to exactly width by height, so the source aspect ratio is not kept.
            Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
            try (FileOutputStream out = new FileOutputStream(outJpg)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } finally {
            // Runs in finally, so the retriever is freed even when reading or writing throws.
            retriever.release();
        }
    }
}
