/*
 * Checks that the launcher FlowActivity sets up and shows its fragment container, and that every
 * static field of ViewIds matches the generated R.id field of the same name. The count of 585 has
 * to change whenever a field is added to or removed from ViewIds.
 */
package app.ui

import android.widget.FrameLayout

import com.filmm.filmm.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class FlowActivityTest {
    @Test
    fun launcherActivityStartsAndShowsItsContainer() {
        val launch = Robolectric.buildActivity(FlowActivity::class.java).setup()
        val container = launch.get().findViewById<FrameLayout>(ViewIds.flowFragmentContainer)
        assertTrue(container.isShown)
    }

    @Test
    fun pinnedIdsEqualViewIds() {
        val fields = ViewIds::class.java.fields.filter { Modifier.isStatic(it.modifiers) }
        assertEquals(585, fields.size)
        for (field in fields) {
            // The field name is the failure message, so a mismatch names the id. getField throws
            // NoSuchFieldException when R.id has no field of that name.
            assertEquals(field.name, field.getInt(null), R.id::class.java.getField(field.name).getInt(null))
        }
    }
}
