/*
 * Every EnqueueAction round-trips through fromCode of its value, and unknown codes such as 7 or -1
 * give REPLACE_EXISTING.
 */
package download.model

import org.junit.Assert.assertEquals
import org.junit.Test

class EnqueueActionTest {
    @Test
    fun codesMapToActionsAndUnknownCodesReplace() {
        for (action in EnqueueAction.values()) assertEquals(action, EnqueueAction.fromCode(action.value))
        assertEquals(EnqueueAction.REPLACE_EXISTING, EnqueueAction.fromCode(7))
        assertEquals(EnqueueAction.REPLACE_EXISTING, EnqueueAction.fromCode(-1))
    }
}
