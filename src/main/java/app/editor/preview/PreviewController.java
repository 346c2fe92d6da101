package app.editor.preview;

import android.graphics.Bitmap;

import app.render.gl.FilterRenderer;

public interface PreviewController {

    /**
     * Receives each frame the preview renderer captures.
     */
    interface BitmapCallback extends FilterRenderer.Callback {
        /**
         * Also a FilterRenderer.Callback, so one object can be handed to the renderer directly.
         */
        void onBitmap(Bitmap bitmap);
    }
}
