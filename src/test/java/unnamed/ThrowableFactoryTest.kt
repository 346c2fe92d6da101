/*
 * Kinds 0 to 3 pick a constructor taking message and cause, cause only, message only, or nothing.
 * Each result carries the cause, and a constructor that cannot take it yields null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ThrowableFactoryTest {
    private val cause = RuntimeException("boom")

    @Test
    fun eachKindChainsTheCause() {
        val type = IllegalStateException::class.java
        val byMessageAndCause = ThrowableFactory(0, type.getConstructor(String::class.java, Throwable::class.java))(cause)!!
        assertEquals("boom", byMessageAndCause.message)
        assertSame(cause, byMessageAndCause.cause)
        assertSame(cause, ThrowableFactory(1, type.getConstructor(Throwable::class.java))(cause)!!.cause)
        val byMessage = ThrowableFactory(2, type.getConstructor(String::class.java))(cause)!!
        assertEquals("boom", byMessage.message)
        assertSame(cause, byMessage.cause)
        assertSame(cause, ThrowableFactory(3, type.getConstructor())(cause)!!.cause)
    }

    @Test
    fun failingConstructionGivesNull() {
        // Kind 1 hands the exception to String(String), and reflection rejects the argument type,
        // so the factory gives null instead of throwing.
        assertNull(ThrowableFactory(1, String::class.java.getConstructor(String::class.java))(cause))
    }
}
