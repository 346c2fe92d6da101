package app.render.texture;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_S;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_T;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Moves bitmaps into GL textures. A texture name of -1 means no texture.
 */
public class BitmapUploader {

    /**
     * Uploads the bitmap into current, or into a new texture when current is -1, and returns the
     * name that now holds it. A null bitmap uploads nothing and keeps current.
     */
    public static int upload(Bitmap bitmap, int current, boolean recycle) {
        if (bitmap == null) {
            return current;
        }
        int texture = current;
        if (texture == -1) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            texture = ids[0];
            GLES20.glBindTexture(GL_TEXTURE_2D, texture);
            // Only a new texture gets linear filtering and clamping; an existing one keeps its
            // sampler settings.
            setupSampler(GL_TEXTURE_2D, GL_LINEAR, GL_CLAMP_TO_EDGE);
        } else {
            GLES20.glBindTexture(GL_TEXTURE_2D, texture);
        }
        // Reallocates storage at the bitmap's size, so one name can hold bitmaps of different
        // sizes.
        GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);
        if (recycle) {
            // GL has its own copy by now, so the caller must not use the bitmap afterwards.
            bitmap.recycle();
        }
        return texture;
    }

    public static void delete(int[] textures) {
        for (int texture : textures) {
            if (texture != -1) {
                // The array's entries are not reset, so callers must set their own names back to
                // -1.
                GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            }
        }
    }

    public static Bitmap createBitmap(int width, int height) {
        // 4 bytes per pixel, so 1080x1920 takes 8,294,400 bytes.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public static void setupSampler(int target, int filter, int wrap) {
        // Applies to whatever texture is bound to target, so bind it first.
        GLES20.glTexParameteri(target, GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(target, GL_TEXTURE_MAG_FILTER, filter);
        GLES20.glTexParameteri(target, GL_TEXTURE_WRAP_S, wrap);
        GLES20.glTexParameteri(target, GL_TEXTURE_WRAP_T, wrap);
    }
}
