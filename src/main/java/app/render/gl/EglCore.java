package app.render.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import javax.microedition.khronos.egl.EGL10;

/**
 * An offscreen (pbuffer) GL ES 2 context made current on the calling thread. It is built with
 * EGL14; EGL10 is used only when a device hands in an EGL10 context to share textures with.
 */
public class EglCore {
    public static final int[] CONFIG = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
    };
    public static final int[] CONTEXT = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};

    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;

    public EGL10 egl10;
    public javax.microedition.khronos.egl.EGLDisplay display10;
    public javax.microedition.khronos.egl.EGLContext context10;
    public javax.microedition.khronos.egl.EGLSurface surface10;

    public static EglCore create(javax.microedition.khronos.egl.EGLContext sharedContext, int width, int height) {
        EglCore core = new EglCore();
        int[] size = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
        if (sharedContext != null) {
            core.create10(sharedContext, size);
            return core;
        }
        core.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(core.display, version, 0, version, 1);
        EGLConfig[] configs = new EGLConfig[1];
        EGL14.eglChooseConfig(core.display, CONFIG, 0, configs, 0, 1, new int[1], 0);
        core.context = EGL14.eglCreateContext(core.display, configs[0], EGL14.EGL_NO_CONTEXT, CONTEXT, 0);
        core.surface = EGL14.eglCreatePbufferSurface(core.display, configs[0], size, 0);
        EGL14.eglMakeCurrent(core.display, core.surface, core.surface, core.context);
        return core;
    }

    public final void create10(javax.microedition.khronos.egl.EGLContext sharedContext, int[] size) {
        egl10 = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        display10 = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl10.eglInitialize(display10, new int[2]);
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
        egl10.eglChooseConfig(display10, CONFIG, configs, 1, new int[1]);
        context10 = egl10.eglCreateContext(display10, configs[0], sharedContext, CONTEXT);
        surface10 = egl10.eglCreatePbufferSurface(display10, configs[0], size);
        egl10.eglMakeCurrent(display10, surface10, surface10, context10);
    }

    public void releaseSurface() {
        if (egl10 != null) {
            egl10.eglMakeCurrent(display10, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl10.eglDestroySurface(display10, surface10);
            return;
        }
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        surface = EGL14.EGL_NO_SURFACE;
    }

    public void release() {
        if (egl10 != null) {
            egl10.eglDestroyContext(display10, context10);
            egl10.eglTerminate(display10);
            return;
        }
        EGL14.eglDestroyContext(display, context);
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(display);
        context = EGL14.EGL_NO_CONTEXT;
    }
}
