/*
 * Reads the current GL framebuffer back into a Bitmap on each frame and hands it to a callback,
 * and computes a centred, zoomed viewport that fits a target aspect ratio into the surface. While
 * a capture is marked as running, onFrame queues the current width and height in pendingSizes
 * instead of capturing. captureFrame then drains that queue one entry at a time from its finally
 * block. applyResolution sets the target size that calculateViewport reads, setZoom recomputes the
 * viewport, and release frees the GL helpers, the preview texture and the last bitmap.
 */
package app.render.gl;

import app.editor.preview.PreviewController.BitmapCallback;
import app.log.Logger;
import app.render.gl.shader.ExternalTextureShader;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.util.Pair;
import android.util.Size;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class FilterRenderer extends BaseGlRenderer {

    public interface Listener {
        void onCreated(ExternalTexture texture);
    }

    public interface Callback {
    }

    /**
     * Rectangle in surface pixels; rendererViewport can be larger than the surface or shifted off
     * it, while visibleViewport is the same rectangle with any overflowing axis clamped to the
     * surface.
     */
    public class Viewport {

        public int x;

        public int y;

        public int width;

        public int height;

        @Override
        public String toString() {
            return "x: " + x + " y: " + y + " width: " + width + " height: " + height;
        }
    }

    public FilterChain framebuffer = new FilterChain();
    public ExternalTexture previewTexture;
    public FilterChain filterChain;
    public Viewport rendererViewport = new Viewport();
    public Viewport visibleViewport = new Viewport();
    public int offsetX;
    public int offsetY;
    public ExternalTextureShader previewShader;
    public Listener listener;
    public Callback callback;
    public int width;
    public int height;
    public int targetWidth;
    public int targetHeight;
    public float zoom = 1.0f;
    /**
     * Width and height pairs that arrive while a capture is running, kept in arrival order;
     * captureFrame takes them from index 0.
     */
    public ArrayList<Pair<Integer, Integer>> pendingSizes = new ArrayList<>();
    public boolean isReadingPixels = false;
    /**
     * Vertically flipped result of the latest capture that had a callback; release recycles it.
     */
    public Bitmap bitmap;
    /**
     * The composite filter program the preview is drawn through; null draws it unfiltered.
     */
    public app.image.filter.FilterRenderer renderer;
    public Size resolution;

    /**
     * Sets the target size the viewport is fitted to; a null size keeps the current one.
     */
    public void applyResolution(Size resolution) {
        if (resolution == null) {
            return;
        }
        this.resolution = resolution;
        targetWidth = resolution.getWidth();
        // The viewport is not recomputed here, so the new target size only takes effect at the
        // next calculateViewport, for example through setZoom.
        targetHeight = resolution.getHeight();
    }

    public void setZoom(float zoom) {
        // Only NaN is rejected; zero, negative and infinite factors still reach the viewport math.
        if (Float.isNaN(zoom)) {
            return;
        }
        this.zoom = zoom;
        calculateViewport();
    }

    @Override
    public void release() {
        Logger.debug("release::");
        GlHelper.release();
        if (framebuffer != null) {
            framebuffer.release();
        }
        if (previewShader != null) {
            previewShader.release();
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
        if (filterChain != null) {
            filterChain.release();
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onFrame() {
        long startTime = System.currentTimeMillis();
        Logger.debug("Got " + this.width + "x" + this.height + " at startTime: " + startTime);
        // The size is copied before the branch, so a queued pair records the surface size as it
        // was at this frame.
        int captureWidth = width;
        int captureHeight = height;
        // a capture is still running: queue this size for later
        if (isReadingPixels) {
            pendingSizes.add(new Pair<>(captureWidth, captureHeight));
        } else {
            captureFrame(captureWidth, captureHeight);
        }
    }

    public final void calculateViewport() {
        // Example with target 1080x1920 (ratio 0.5625) on a 1080x1080 surface at zoom 1: the else
        // branch gives width (int)(607.5)+1 = 608 and height 1080, so x = (1080-608)/2 = 236.
        float targetAspectRatio = (float) targetWidth / (float) targetHeight;
        float actualAspectRatio = (float) this.width / this.height;
        int visibleWidth;
        int visibleHeight;
        // fit the target aspect ratio to the surface, scaled by the zoom factor
        if ((targetAspectRatio / actualAspectRatio) > 1.0f) {
            visibleWidth  = (int) (this.width  * zoom);
            visibleHeight = (int) (this.width / targetAspectRatio * zoom) + 1;
        } else {
            visibleWidth  = (int) (this.height * targetAspectRatio * zoom) + 1;
            visibleHeight = (int) (this.height * zoom);
        }
        this.rendererViewport.width = visibleWidth;
        this.rendererViewport.height = visibleHeight;
        // The rectangle is centred and then shifted by the offsets; once zoom exceeds 1 it is
        // larger than the surface and x or y turns negative.
        this.rendererViewport.x = (int) ((this.width - this.rendererViewport.width) / 2f) + offsetX;
        this.rendererViewport.y = (int) ((this.height - this.rendererViewport.height) / 2f) + offsetY;

        this.visibleViewport.x = this.rendererViewport.x;
        this.visibleViewport.y = this.rendererViewport.y;
        this.visibleViewport.width = this.rendererViewport.width;
        this.visibleViewport.height = this.rendererViewport.height;

        // Only an axis that is larger than the surface is clamped and moved to 0; a negative
        // origin caused by the offsets alone is kept.
        if (this.rendererViewport.width > this.width) {
            this.visibleViewport.width = this.width;
            this.visibleViewport.x = 0;
        }
        if (this.rendererViewport.height > this.height) {
            this.visibleViewport.height = this.height;
            this.visibleViewport.y = 0;
        }

        Logger.debug("calcViewport:: visibleViewport: %s, mRendererViewport: %s", this.visibleViewport.toString(), this.rendererViewport.toString());
    }

    public void captureFrame(int captureWidth, int captureHeight) {
        try {
            isReadingPixels = true;
            // RGBA with unsigned bytes takes four bytes per pixel, so a 1080x1920 capture needs
            // 8,294,400 bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(captureWidth * captureHeight * 4);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            GLES20.glReadPixels(0, 0, captureWidth, captureHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
            byteBuffer.rewind();
            Bitmap bitmap = Bitmap.createBitmap(captureWidth, captureHeight, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(byteBuffer);
            // GL rows start at the bottom, so flip vertically
            Matrix matrix = new Matrix();
            // glReadPixels stores rows bottom-up, so a -1 vertical scale passed to createBitmap
            // turns the image upright.
            matrix.setScale(1, -1);

            // callback is cast to BitmapCallback here; a Callback of another type throws, the
            // catch below takes it, and finally still runs.
            if (callback != null) {
                this.bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                ((BitmapCallback) callback).onBitmap(this.bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The flag is cleared even after a failure, so frames are no longer queued. Each
            // recursive call then takes the oldest queued size until the list is empty.
            isReadingPixels = false;
            if (!pendingSizes.isEmpty()) {
                Pair<Integer, Integer> next = pendingSizes.remove(0);
                captureFrame(next.first, next.second);
            }
        }
    }
}
