/*
 * Each setup call frees whatever the previous call made, then allocates an RGBA texture of the
 * given size and attaches it as the framebuffer's colour target. enable binds that framebuffer so
 * the draws that follow render into textureId, which other passes can then sample. The width and
 * height fields keep the size the texture was made at. A value of -1 in either id field means
 * nothing is allocated, and release and BitmapUploader.delete both skip that value.
 */
package app.render.gl;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_COLOR_ATTACHMENT0;
import static android.opengl.GLES20.GL_FRAMEBUFFER;
import static android.opengl.GLES20.GL_FRAMEBUFFER_COMPLETE;
import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.GL_RGBA;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_UNSIGNED_BYTE;

import android.opengl.GLES20;

import app.render.texture.BitmapUploader;

/**
 * An offscreen framebuffer drawing into its own texture, textureId.
 */
public class FilterChain {
    public int framebufferId = -1;
    public int textureId = -1;
    public int width;
    public int height;

    /**
     * Recreates the texture and framebuffer at the given size; throws when the framebuffer is not
     * complete.
     */
    public void setup(int width, int height) {
        // Frees the previous texture and framebuffer, so a resize does not leave the earlier
        // objects allocated.
        release();
        this.width = width;
        this.height = height;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GL_TEXTURE_2D, textureId);
        // Linear filtering and edge clamping act on the texture bound just above.
        BitmapUploader.setupSampler(GL_TEXTURE_2D, GL_LINEAR, GL_CLAMP_TO_EDGE);
        // Null data allocates width by height RGBA storage without uploading any pixels; draws
        // into the framebuffer fill it.
        GLES20.glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
        GLES20.glGenFramebuffers(1, ids, 0);
        framebufferId = ids[0];
        GLES20.glBindFramebuffer(GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, textureId, 0);
        // The status is read while the framebuffer is still bound, because
        // glCheckFramebufferStatus checks the bound one.
        int status = GLES20.glCheckFramebufferStatus(GL_FRAMEBUFFER);
        // Both bindings are reset before the status is checked, so a throw does not leave this
        // framebuffer as the draw target. The ids stay in the fields, where release can delete
        // them.
        GLES20.glBindFramebuffer(GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GL_TEXTURE_2D, 0);
        if (status != GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException("framebuffer incomplete: " + status);
        }
    }

    /**
     * Later draws render into textureId. GlProgram.draw(texture, target, ...) calls this just
     * before it sets its viewport.
     */
    public void enable() {
        GLES20.glBindFramebuffer(GL_FRAMEBUFFER, framebufferId);
    }

    public void release() {
        // BitmapUploader.delete skips -1, so calling release before any setup deletes nothing.
        BitmapUploader.delete(new int[]{textureId});
        textureId = -1;
        if (framebufferId != -1) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
            framebufferId = -1;
        }
    }
}
