/*
 * Renders each GL surface frame for a subclass that is a FilterRenderer. onSurfaceCreated builds
 * the GL objects, onSurfaceChanged sizes them, and onDrawFrame renders with them. Each frame draws
 * the latest camera image from an external texture into one of two places. Without a filter it
 * goes straight into the screen chain. With a filter it goes into an intermediate framebuffer,
 * which the filter then draws into the screen chain. Last, the screen chain's texture is drawn to
 * the window, so onSurfaceCreated must run before the other two callbacks.
 */
package app.render.gl;

import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_DEPTH_BUFFER_BIT;
import static android.opengl.GLES20.GL_FRAMEBUFFER;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.glBindFramebuffer;
import static android.opengl.GLES20.glBindTexture;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glClearColor;
import static android.opengl.GLES20.glViewport;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.render.gl.draw.Drawer;
import app.render.gl.shader.ExternalTextureShader;
import app.render.gl.program.GlProgram;
import app.log.Logger;

public abstract class BaseGlRenderer implements GLSurfaceView.Renderer {
    /**
     * Chain the composed frame is rendered into; its textureId is what gets drawn to the window at
     * the end of onDrawFrame.
     */
    public FilterChain screen;
    public Drawer drawer = new Drawer();
    public GlProgram program;

    public abstract void release();

    public abstract void onFrame();

    @Override
    public final void onDrawFrame(GL10 gl) {
        screen.enable();
        glViewport(0, 0, screen.width, screen.height);
        // this renderer is always a FilterRenderer
        FilterRenderer preview = (FilterRenderer) this;
        ExternalTexture texture = preview.previewTexture;
        // A new camera image is latched only after the SurfaceTexture has signalled one; otherwise
        // the previous image is drawn again.
        if (texture.frameAvailable) {
            texture.updateTexImage();
        }
        FilterRenderer.Viewport renderViewport = preview.rendererViewport;
        int x = renderViewport.x;
        int y = renderViewport.y;
        boolean filtered = preview.renderer != null;
        // With a filter, the camera image goes into the intermediate framebuffer, and the offset
        // is dropped on any axis where the viewport is smaller than the preview, e.g. width 720
        // with x 180 on a 1080-wide preview draws at x 0.
        if (filtered) {
            preview.framebuffer.enable();
            if (preview.rendererViewport.width < preview.width) {
                x = 0;
            }
            if (preview.rendererViewport.height < preview.height) {
                y = 0;
            }
        }
        glClear(GL_COLOR_BUFFER_BIT);
        glViewport(x, y, preview.rendererViewport.width, preview.rendererViewport.height);
        TextureHolder source = preview.previewTexture;
        preview.previewShader.draw(source.textureId, source.getMatrix());
        Logger.debug("mRenderViewport: %s\n mVisibleViewport: %s", preview.rendererViewport, preview.visibleViewport);
        // The filter reads the camera image back from the intermediate framebuffer's texture and
        // draws it into the screen chain within the visible viewport.
        if (filtered) {
            app.image.filter.FilterRenderer filterRenderer = preview.renderer;
            int filteredTexture = preview.framebuffer.textureId;
            FilterRenderer.Viewport visible = preview.visibleViewport;
            filterRenderer.draw(filteredTexture, screen, visible.x, visible.y, visible.width, visible.height);
        }
        // Binding framebuffer 0 returns to the window surface, which is cleared at full size
        // before the screen texture is drawn.
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
        glViewport(0, 0, screen.width, screen.height);
        glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
        // The drawer takes over while active; otherwise the pass-through program copies the
        // texture unchanged.
        if (drawer.isActive())
            drawer.draw(screen.textureId);
        else
            program.draw(screen.textureId);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        screen.setup(width, height);
        program.refresh();
        FilterRenderer preview = (FilterRenderer) this;
        preview.width = width;
        preview.height = height;
        // Resolution and viewport must be computed before the framebuffer is sized, because its
        // size comes from the visible viewport.
        preview.applyResolution(preview.resolution);
        preview.calculateViewport();
        try {
            // A visible viewport with either side equal to 1 falls back to the surface size, e.g.
            // 1x1 on a 1080x1920 surface gives a 1080x1920 framebuffer.
            if (preview.visibleViewport.width != 1 && preview.visibleViewport.height != 1) {
                preview.framebuffer.setup(preview.visibleViewport.width, preview.visibleViewport.height);
            } else {
                preview.framebuffer.setup(width, height);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Clears to white with zero alpha.
        glClearColor(1, 1, 1, 0);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface comes with a new GL context, so objects built for an earlier one are
        // released before being rebuilt.
        if (screen != null) screen.release();
        if (program != null) program.release();
        if (drawer != null) drawer.release();
        screen = new FilterChain();
        // Pass-through shaders: positions go straight to clip space and each fragment samples
        // sTexture at its interpolated coordinate.
        String vertex = "" +
                "attribute vec4 aPosition;\n" +
                "attribute vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "gl_Position = aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;\n" +
                "}\n";
        String fragment = "" +
                "precision mediump float;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "uniform lowp sampler2D sTexture;\n" +
                "void main() {\n" +
                "gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                "}\n";
        program = new GlProgram(vertex, fragment);
        program.setup();
        drawer.setup();
        FilterRenderer preview = (FilterRenderer) this;
        Logger.debug("onSurfaceCreated");
        ExternalTexture oldTexture = preview.previewTexture;
        if (oldTexture != null) {
            oldTexture.release();
        }
        preview.previewTexture = new ExternalTexture();
        glBindTexture(GL_TEXTURE_2D, 0);
        preview.framebuffer = new FilterChain();
        preview.previewShader = new ExternalTextureShader();
        preview.previewShader.setup();
        FilterRenderer.Listener listener = preview.listener;
        if (listener != null) {
            // hand the new camera texture to the view that owns this renderer
            listener.onCreated(preview.previewTexture);
        }
    }
}
