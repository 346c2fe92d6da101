package app

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNativeSurface
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

import java.lang.ref.WeakReference

/**
 * Host stand-in, with NATIVE graphics: Robolectric's native Surface cannot be made on a
 * SurfaceTexture. One made on a SurfaceTexture here hands out a canvas, and posting it tells the
 * SurfaceTexture that a frame is available, as a device's does; what is drawn is not kept. Other
 * surfaces stay Robolectric's. It is released as any other.
 */
@Implements(Surface::class)
class TextureSurfaceShadow : ShadowNativeSurface() {
    @RealObject
    private lateinit var surface: Surface
    private var texture: SurfaceTexture? = null

    @Implementation
    fun __constructor__(texture: SurfaceTexture) {
        // A non-null texture marks a surface made on a SurfaceTexture; other surfaces keep
        // Robolectric's paths.
        this.texture = texture
        // Surface's own field set-up did not run: release() locks on mLock
        ReflectionHelpers.setField(surface, "mLock", Any())
    }

    @Implementation
    fun lockCanvas(dirty: Rect?): Canvas =
            if (texture == null) reflector(SurfaceReflector::class.java, surface).lockCanvas(dirty) else Canvas()

    @Implementation
    override fun unlockCanvasAndPost(canvas: Canvas?) = if (texture == null) super.unlockCanvasAndPost(canvas) else
        ReflectionHelpers.callStaticMethod<Unit>(SurfaceTexture::class.java, "postEventFromNative",
                ClassParameter.from(WeakReference::class.java, WeakReference(texture)))

    @ForType(Surface::class)
    interface SurfaceReflector {
        // @Direct skips this shadow and calls the real lockCanvas, so non-texture surfaces behave
        // as in Robolectric.
        @Direct
        fun lockCanvas(dirty: Rect?): Canvas
    }
}
