/*
 * Tests FilterRenderer, CompositeFilterController and BlendProgram under Robolectric, whose GLES20
 * draws nothing, by reading back the texture names, mix values and lookup lists they keep instead
 * of pixels. BindShadow records each glBindTexture argument, so the order of binds in one draw can
 * be checked. In these checks -1 is the value for no texture.
 */
package app.image.filter

import android.graphics.Bitmap
import android.opengl.GLES20
import app.image.filter.FilterController.FilterStage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowGLES20

/** Records the texture names bound, on top of Robolectric's GLES20. */
@Implements(GLES20::class)
class BindShadow : ShadowGLES20() {
    /**
     * binds lives in the companion and is shared by every use in the process; the test reads only
     * its last three entries.
     */
    companion object {
        val binds = mutableListOf<Int>()

        @JvmStatic @Implementation
        fun glBindTexture(target: Int, texture: Int) { binds += texture }
    }
}

@RunWith(RobolectricTestRunner::class)
class CompositeFilterTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun bitmap() = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

    /**
     * Lookup names are file paths, so this writes a PNG and returns its path; newFile throws if
     * lut.png exists, and each test here calls it once.
     */
    private fun png(): String {
        val file = folder.newFile("lut.png")
        file.outputStream().use { bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /**
     * Only stage, path and names vary between tests; the other FilterConfig arguments stay fixed.
     */
    private fun config(stage: FilterStage, path: String? = null, names: List<String> = listOf()) =
        FilterConfig(stage, "f", path, 2, 0f, 2f, null, 0, null, 0, names, 0, 0)

    @Test
    fun applyKeepsTheTexturesAndReleaseFreesThem() {
        // Releasing before any apply must still recycle the overlay bitmap.
        val program = FilterRenderer(4, 4, null)
        program.release()
        assertTrue(program.overlayBitmap.isRecycled)

        val adjustment = bitmap()
        // 7 is passed as the blend texture and stored as given, while both bitmaps are uploaded as
        // new textures.
        program.apply(RenderRequest().apply { adjustmentBitmap = adjustment; lookupBitmap = bitmap() }, 7)
        val kept = listOf(program.adjTexture, program.lookupTexture, program.watermarkTexture)
        assertTrue(kept.none { it == -1 })
        assertEquals(7, program.blendTexture)
        // Applying the same adjustment bitmap again keeps its texture name instead of uploading a
        // new one.
        program.apply(RenderRequest().apply { adjustmentBitmap = adjustment }, 7)
        assertEquals(kept[0], program.adjTexture)

        // release sets all four names back to -1 and also recycles the adjustment bitmap that was
        // passed in.
        program.release()
        assertEquals(listOf(-1, -1, -1, -1), listOf(program.adjTexture, program.lookupTexture, program.watermarkTexture, program.blendTexture))
        assertTrue(adjustment.isRecycled && program.overlayBitmap.isRecycled)
    }

    @Test
    fun lookupNamesPreviewModeAndFlips() {
        val program = FilterRenderer(4, 4, null)
        // A null list with false keeps the previous names; with true it clears them.
        program.setLookupNames(listOf(png()), false)
        program.setLookupNames(null, false)
        assertEquals(1, program.lookupNames.size)
        program.setLookupNames(null, true)
        assertEquals(0, program.lookupNames.size)

        // Choosing the same preview mode twice keeps both overlay textures instead of making new
        // ones.
        program.setPreviewUsing(1)
        val overlays = listOf(program.overlayTexture, program.previewOverlayTexture)
        assertTrue(overlays.none { it == -1 })
        program.setPreviewUsing(1)
        assertEquals(overlays, listOf(program.overlayTexture, program.previewOverlayTexture))

        // resetFlips sets flipBlendX to 1 and flipPreviewX back to 0.
        program.flipPreviewX = 1
        program.resetFlips()
        assertEquals(listOf(1, 0), listOf(program.flipBlendX, program.flipPreviewX))
    }

    @Test
    fun controllerStages() {
        val program = FilterRenderer(4, 4, null)
        val controller = CompositeFilterController(program)
        // Adding this config sets adjustments[2] to 2, an intensity of 0.25 makes it 0.5, and
        // removing the filter restores 1.
        val adjust = config(FilterStage.ADJUST)
        controller.addFilter(adjust)
        assertEquals(2f, program.adjustments[2])
        controller.setStage(FilterStage.ADJUST)
        controller.setIntensity(0.25f)
        assertEquals(0.5f, program.adjustments[2])
        controller.removeFilter(adjust)
        assertEquals(1f, program.adjustments[2])

        // Each stage's intensity goes to its own field: LUT to baseMix, EFFECT to pngBlendMix,
        // RENDER to blendMix.
        val mixes = mapOf(FilterStage.LUT to 0.1f, FilterStage.EFFECT to 0.2f, FilterStage.RENDER to 0.3f)
        mixes.forEach { (stage, value) -> controller.setStage(stage); controller.setIntensity(value) }
        assertEquals(mixes.values.toList(), listOf(program.baseMix, program.pngBlendMix, program.blendMix))

        val path = png()
        // Removing a new but equal LUT config still frees the texture back to -1.
        controller.addFilter(config(FilterStage.LUT, path))
        assertNotEquals(-1, program.lookupTexture)
        controller.removeFilter(config(FilterStage.LUT, path))
        assertEquals(-1, program.lookupTexture)
        // An EFFECT filter copies its names into lookupNames; removing it empties the list.
        controller.addFilter(config(FilterStage.EFFECT, names = listOf(path)))
        assertEquals(listOf(path), program.lookupNames)
        controller.removeFilter(config(FilterStage.EFFECT))
        assertEquals(0, program.lookupNames.size)
    }

    @Test
    @Config(shadows = [BindShadow::class])
    fun blendProgramUploadsItsSlotsAndReleasesThem() {
        val blend = BlendProgram()
        blend.settings = BlendSettings()
        blend.baseSlot.setNames(listOf(png()))
        // setup runs before draw; draw(0) uploads the base slot's PNG, while the blend slot, which
        // has no names, stays -1.
        blend.setup()
        blend.draw(0)
        assertNotEquals(-1, blend.baseTexture)
        assertEquals(-1, blend.blendTexture)
        // Units 3 and 4 get the names the uploads made, then 2D is unbound
        assertEquals(listOf(blend.baseTexture, blend.blendTexture, 0), BindShadow.binds.takeLast(3))
        // release frees the texture and sets programId to 0.
        blend.release()
        assertEquals(-1, blend.baseTexture)
        assertEquals(0, blend.programId)
    }
}
