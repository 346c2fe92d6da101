package app.render.gl;

import android.opengl.Matrix;

/**
 * A GL texture name with the matrix its texture coordinates go through.
 */
public class TextureHolder {
    public int textureId;
    /**
     * A column-major 4x4 matrix as android.opengl.Matrix uses it. Identity leaves coordinates
     * unchanged.
     */
    public float[] transformMatrix = new float[16];

    public TextureHolder() {
        Matrix.setIdentityM(transformMatrix, 0);
    }

    public float[] getMatrix() {
        return transformMatrix;
    }
}
