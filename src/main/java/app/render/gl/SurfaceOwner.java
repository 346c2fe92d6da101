package app.render.gl;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an ExternalTexture in a Surface and notifies every listener whenever one is attached or
 * detached.
 */
public class SurfaceOwner {

    public List<SurfaceListener> listeners = new ArrayList<>();
    public ExternalTexture texture;
    public Surface surface;

    public void setTexture(ExternalTexture texture) {
        // The surface held so far is released before it is dropped or replaced. On null,
        // listeners hear of the detach only after both fields are cleared.
        if (surface != null) {
            surface.release();
        }
        if (texture == null) {
            this.texture = null;
            surface = null;
            for (SurfaceListener listener : listeners) {
                listener.onSurfaceDetached(this);
            }
        } else {
            this.texture = texture;
            // A new Surface is built on every call with a non-null texture, even if that texture
            // is the same one already held; the old one was released above.
            surface = new Surface(this.texture.surfaceTexture);
            for (SurfaceListener listener : listeners) {
                listener.onSurfaceAttached(this);
            }
        }
    }

    public interface SurfaceListener {

        void onSurfaceAttached(SurfaceOwner owner);

        void onSurfaceDetached(SurfaceOwner owner);
    }
}
