/*
 * Each draw passes its texture and matrix through GlProgram.draw. GlProgram.draw binds the texture
 * to the external target and then calls bindUniforms, where the stored matrix goes to uSTMatrix.
 * This transforms each quad texture coordinate before sampling.
 */
package app.render.gl.shader;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import app.render.gl.program.GlProgram;

/**
 * Draws an external (OES) texture, such as a SurfaceTexture's, with its texture coordinates
 * passed through the SurfaceTexture's transform matrix.
 */
public class ExternalTextureShader extends GlProgram {
    /**
     * Holds the matrix from the latest draw call until bindUniforms reads it during that same
     * draw.
     */
    public float[] matrix;

    public ExternalTextureShader() {
        // The vertex shader multiplies each texture coordinate by uSTMatrix. The fragment shader
        // needs the external-image extension and a samplerExternalOES to read an OES texture.
        super("attribute vec4 aPosition;\n" +
                        "attribute vec4 aTextureCoord;\n" +
                        "uniform mat4 uSTMatrix;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "void main() {\n" +
                        "gl_Position = aPosition;\n" +
                        "vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                        "}\n",
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;\n" +
                        "varying highp vec2 vTextureCoord;\n" +
                        "uniform samplerExternalOES sTexture;\n" +
                        "void main() {\n" +
                        "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                        "}\n");
        // GlProgram.draw binds and unbinds the texture on this target, so the OES texture goes
        // where samplerExternalOES reads it.
        textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public void draw(int texture, float[] matrix) {
        // The matrix must be stored before draw because draw calls bindUniforms, which reads it.
        this.matrix = matrix;
        draw(texture);
    }

    @Override
    public void bindUniforms() {
        // One matrix, taken as column-major and not transposed.
        GLES20.glUniformMatrix4fv(location("uSTMatrix"), 1, false, matrix, 0);
    }
}
