/*
 * A caller sets texture, calls setup, checks isActive, and then calls draw once per frame with the
 * screen texture. Both passes use the same pass-through program. Release drops the program, and
 * isActive then reports false again.
 */
package app.render.gl.draw;

import android.opengl.GLES20;

import app.render.gl.program.GlProgram;

/**
 * Draws the screen texture with an overlay texture blended over it. It stays inactive, and the
 * renderer draws the screen texture itself, unless texture is set before setup().
 */
public class Drawer {
    /**
     * The overlay texture name; -1 means no overlay.
     */
    public int texture = -1;
    public GlProgram program;

    public void setup() {
        // Returning here leaves program null, which is how isActive reports an inactive drawer.
        if (texture == -1) {
            return;
        }
        program = new GlProgram("attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "gl_Position = aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;\n" +
                "}\n",
                "precision mediump float;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "uniform lowp sampler2D sTexture;\n" +
                "void main() {\n" +
                "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                "}\n");
        // Compiling and linking need a GL context current on the calling thread.
        program.setup();
    }

    public boolean isActive() {
        return program != null;
    }

    public void draw(int screenTexture) {
        // The first pass is opaque and covers the bound target with the screen texture.
        program.draw(screenTexture);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Source alpha weights the overlay over the screen pass. An overlay pixel with alpha 0.25
        // gives 25% overlay colour and 75% screen colour.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        program.draw(texture);
        // Blending is switched off again so that later draws in the same context are opaque.
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    public void release() {
        if (program != null) {
            program.release();
            // Setting program to null makes isActive false, so a second release does nothing.
            program = null;
        }
    }
}
