/*
 * Drives app.render.gl.FilterRenderer through the same callbacks a GLSurfaceView would make,
 * passing null GL arguments. It checks how a 400x400 target is fitted into a 1000x500 surface and
 * changed by zoom, that an app.image.filter.FilterRenderer set as its renderer gets a program,
 * that a captured frame reaches the bitmap callback, and that SurfaceOwner releases the surfaces
 * it replaces.
 */
package app.render.gl

import android.graphics.Bitmap
import android.util.Size
import app.editor.preview.PreviewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterRendererTest {
    /**
     * The listener sets this when the renderer creates its texture, and the first test checks that
     * it is the preview texture.
     */
    private var created: ExternalTexture? = null

    /** Drives the renderer as a GLSurfaceView would: a 1000x500 surface, a 400x400 target. */
    private fun render(filter: app.image.filter.FilterRenderer?) = FilterRenderer().apply {
        renderer = filter
        listener = FilterRenderer.Listener { created = it }
        applyResolution(Size(400, 400))
        onSurfaceCreated(null, null)
        onSurfaceChanged(null, 1000, 500)
        onDrawFrame(null)
    }

    private fun FilterRenderer.Viewport.rect() = listOf(x, y, width, height)

    @Test
    fun viewportsFitTheTargetAndFollowTheZoom() {
        val preview = render(null)
        assertSame(preview.previewTexture, created)
        // Fitting 400x400 into 1000x500 is limited by the height, so it scales to about 500x500
        // centred at x 250; the renderer's result is 249 and 501, a pixel wider on the left.
        assertEquals(listOf(249, 0, 501, 500), preview.rendererViewport.rect())
        assertEquals(listOf(249, 0, 501, 500), preview.visibleViewport.rect())
        assertEquals(501, preview.framebuffer.width)

        preview.setZoom(2f)
        // At zoom 2 the fitted square doubles to 1001x1000, centred so that it overhangs the
        // surface by 250 px above and below. The visible viewport is clipped to the 1000x500
        // surface.
        assertEquals(listOf(0, -250, 1001, 1000), preview.rendererViewport.rect())
        assertEquals(listOf(0, 0, 1000, 500), preview.visibleViewport.rect())
        // A NaN zoom is ignored, and the previous zoom of 2 stays.
        preview.setZoom(Float.NaN)
        assertEquals(2f, preview.zoom)
    }

    @Test
    fun aCompositeFilterIsSetUpAndDrawnThrough() {
        val filter = app.image.filter.FilterRenderer(400, 400, null)
        render(filter)
        // A nonzero program id after the frame shows that the composite filter was set up during
        // the draw.
        assertNotEquals(0, filter.programId)
    }

    @Test
    fun onFrameHandsTheCaptureToTheBitmapCallback() {
        val preview = render(null)
        var got: Bitmap? = null
        preview.callback = PreviewController.BitmapCallback { got = it }
        preview.onFrame()
        assertSame(preview.bitmap, got)
        // The captured bitmap has the surface's 1000x500 size, not the 400x400 target's.
        assertEquals(1000 to 500, got!!.width to got!!.height)
    }

    @Test
    fun aSurfaceOwnerReleasesTheSurfaceItReplacesOrDrops() {
        val texture = render(null).previewTexture
        val owner = SurfaceOwner()
        owner.setTexture(texture)
        val first = owner.surface
        // Setting the same texture again still makes a new surface and releases the old one, and
        // setting null releases the current one.
        owner.setTexture(texture)
        assertFalse(first.isValid)
        val second = owner.surface
        owner.setTexture(null)
        assertFalse(second.isValid)
    }
}
