/*
 * Checks EditState equality. Floats compare by bits, so NaN equals NaN while 0f and -0f differ,
 * and equal states hash alike. effectPngs, type and flipBlendY each take part in equals.
 */
package photo.edit.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class EditStateTest {
    private fun state(chroma: Float = 0f) = EditState(EditState.StateType.FILTER, chromaIntensity = chroma)

    @Test
    fun floatsCompareByValueBitsAndHashFollowsEquals() {
        assertEquals(state(Float.NaN), state(Float.NaN))
        assertEquals(state(Float.NaN).hashCode(), state(Float.NaN).hashCode())
        assertNotEquals(state(0f), state(-0f))
        assertEquals(state(0.5f), state(0.5f))
        assertEquals(state(0.5f).hashCode(), state(0.5f).hashCode())
    }

    @Test
    fun everyComparedFieldMatters() {
        val base = state()
        // state() builds a fresh object on each call, so mutating one leaves base unchanged.
        assertNotEquals(base, state().apply { effectPngs.add("a.png") })
        assertNotEquals(base, state().apply { type = EditState.StateType.TRIM })
        assertNotEquals(base, state().apply { flipBlendY = 1 })
    }
}
