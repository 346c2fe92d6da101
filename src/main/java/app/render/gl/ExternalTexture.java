/*
 * Wraps a newly generated external OES texture in a SurfaceTexture so a producer can stream images
 * into it, and flags when a new image is waiting to be latched on the GL thread.
 */
package app.render.gl;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glGenTextures;

import android.graphics.SurfaceTexture;
import android.util.Log;

import app.render.texture.BitmapUploader;

public class ExternalTexture extends TextureHolder implements SurfaceTexture.OnFrameAvailableListener {
    public SurfaceTexture surfaceTexture;
    public SurfaceTexture.OnFrameAvailableListener frameListener;
    public boolean frameAvailable;
    public boolean released = false;

    public ExternalTexture() {
        int[] ids = new int[1];
        glGenTextures(1, ids, 0);
        Log.d("EglUtil", "genSurfaceTexture:          " + ids[0]);
        // SurfaceTexture images can only be sampled through the external OES target, set here to
        // linear filtering with edge clamping.
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, ids[0]);
        BitmapUploader.setupSampler(GL_TEXTURE_EXTERNAL_OES, GL_LINEAR, GL_CLAMP_TO_EDGE);
        textureId = ids[0];
        surfaceTexture = new SurfaceTexture(textureId);
    }

    public void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener) {
        // Registers this object rather than the caller's listener, so frameAvailable is set before
        // the caller is told.
        surfaceTexture.setOnFrameAvailableListener(this);
        this.frameListener = listener;
    }

    public void release() {
        released = true;
        surfaceTexture.release();
        BitmapUploader.delete(new int[]{textureId});
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void updateTexImage() {
        // Cleared before latching so that a frame arriving during the update sets it again and is
        // not missed; this must run on the thread holding the GL context.
        frameAvailable = false;
        surfaceTexture.updateTexImage();
        // Refreshes the inherited transform matrix to match the image just latched.
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
        if (frameListener != null)
            frameListener.onFrameAvailable(this.surfaceTexture);
    }
}
