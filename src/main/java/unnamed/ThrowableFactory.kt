/*
 * Acts as a one-argument function from a caught throwable to a replacement built by reflection,
 * where kind chooses which argument list the stored constructor is called with.
 */
package unnamed

import java.lang.reflect.Constructor

import kotlin.jvm.internal.Lambda

// Creates a new throwable through the reflected constructor, chained to e; null when construction fails
public class ThrowableFactory(val kind: Int, val constructor: Any?) : Lambda<Throwable?>(1), (Throwable) -> Throwable? {

    /**
     * Kind 0 passes message and cause, kind 1 passes the cause alone, kind 2 passes the message
     * and then calls initCause, and kind 3 passes nothing and then calls initCause; any other kind
     * throws NullPointerException.
     */
    override fun invoke(e: Throwable): Throwable? =
        when (kind) {
            0 -> runCatching { (constructor as Constructor<*>).newInstance(e.message, e) as Throwable }.getOrNull()
            1 -> runCatching { (constructor as Constructor<*>).newInstance(e) as Throwable }.getOrNull()
            2 -> runCatching {
                ((constructor as Constructor<*>).newInstance(e.message) as Throwable).also { it.initCause(e) }
            }.getOrNull()
            3 -> runCatching {
                ((constructor as Constructor<*>).newInstance() as Throwable).also { it.initCause(e) }
            }.getOrNull()
            else -> throw NullPointerException()
        }
}
