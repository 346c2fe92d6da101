package app.render.gl;

import android.opengl.GLES20;

public class GlHelper {

    /**
     * Unbinds the current program, texture, buffer and framebuffer, so objects deleted next are
     * no longer held by the context's bindings.
     */
    public static void release() {
        GLES20.glUseProgram(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        // Framebuffer 0 is the window's own, so later draws go to the screen.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
