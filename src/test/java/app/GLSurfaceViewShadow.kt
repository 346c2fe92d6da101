package app

import android.opengl.GLSurfaceView

import app.render.gl.EglCore

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowGLSurfaceView

import java.util.concurrent.LinkedBlockingQueue

import kotlin.concurrent.thread

/**
 * Host stand-in: Robolectric's GLSurfaceView never calls its renderer. This one runs it as a
 * device's GL thread would, on its own thread with an EGL14 pbuffer context current:
 * onSurfaceCreated first, onSurfaceChanged with the view's size once it is laid out, onDrawFrame on
 * requestRender and after each queued event, and the queueEvent runnables in order. GLES20 stays
 * Robolectric's no-op: the chain runs and nothing is drawn.
 */
@Implements(GLSurfaceView::class)
class GLSurfaceViewShadow : ShadowGLSurfaceView() {
    @RealObject
    private lateinit var view: GLSurfaceView
    private val events = LinkedBlockingQueue<Runnable>()
    private lateinit var renderer: GLSurfaceView.Renderer
    /**
     * Set and read only on the GL thread, so it needs no synchronisation.
     */
    private var sized = false

    @Implementation
    fun setRenderer(renderer: GLSurfaceView.Renderer) {
        this.renderer = renderer
        // EglCore.create runs before any event, so every event runs after it on this thread.
        thread(isDaemon = true, name = "GLThread") {
            EglCore.create(null, 1, 1)
            // take() blocks until an event arrives; as a daemon, the thread does not keep the JVM
            // alive.
            while (true) events.take().run()
        }
        // Queued before any layout change, so onSurfaceCreated always comes before
        // onSurfaceChanged.
        events.put { renderer.onSurfaceCreated(null, null) }
        view.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right > left && bottom > top && (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                queueEvent { renderer.onSurfaceChanged(null, right - left, bottom - top).also { sized = true } }
            }
        }
    }

    @Implementation
    fun queueEvent(event: Runnable) {
        events.put(event)
        requestRender()
    }

    @Implementation
    fun requestRender() = events.put { if (sized) renderer.onDrawFrame(null) }
}
