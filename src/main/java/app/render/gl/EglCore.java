/*
 * Builds one EGL display, context and pbuffer surface in create and binds them to the calling
 * thread before returning, so GL calls made there afterwards go to this context. The three fields
 * hold the handles that the release methods tear down. releaseSurface unbinds the thread and
 * destroys the pbuffer. release destroys only the context and terminates the display, so the
 * surface is expected to have gone through releaseSurface first.
 */
package app.render.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * An offscreen (pbuffer) GL ES 2 context made current on the calling thread, built with EGL14 and
 * sharing textures with the given context when there is one.
 */
public class EglCore {
    /**
     * Key/value pairs ended by EGL_NONE: 8 bits for each of red, green, blue and alpha, an ES 2
     * renderable config, and pbuffer surfaces only.
     */
    public static final int[] CONFIG = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
    };
    /**
     * Asks for an ES 2 context, matching the ES2 bit that CONFIG requires.
     */
    public static final int[] CONTEXT = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};

    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;

    public static EglCore create(EGLContext sharedContext, int width, int height) {
        EglCore core = new EglCore();
        // The pbuffer's attribute list, as key/value pairs ended by EGL_NONE, for a surface of
        // width by height pixels.
        int[] size = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
        core.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor version land in version[0] and version[1]; nothing reads them
        // afterwards.
        EGL14.eglInitialize(core.display, version, 0, version, 1);
        EGLConfig[] configs = new EGLConfig[1];
        // At most one matching config is requested, and configs[0] is the one used below.
        EGL14.eglChooseConfig(core.display, CONFIG, 0, configs, 0, 1, new int[1], 0);
        // A null shared context becomes EGL_NO_CONTEXT, which gives a context that shares nothing.
        core.context = EGL14.eglCreateContext(core.display, configs[0], sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT, CONTEXT, 0);
        core.surface = EGL14.eglCreatePbufferSurface(core.display, configs[0], size, 0);
        EGL14.eglMakeCurrent(core.display, core.surface, core.surface, core.context);
        return core;
    }

    public void releaseSurface() {
        // The thread is unbound first so that the surface being destroyed is no longer current.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        surface = EGL14.EGL_NO_SURFACE;
    }

    public void release() {
        EGL14.eglDestroyContext(display, context);
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(display);
        // Set to EGL_NO_CONTEXT after destruction so the field holds no destroyed handle.
        context = EGL14.EGL_NO_CONTEXT;
    }
}
