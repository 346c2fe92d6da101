package app

import androidx.core.content.FileProvider

/**
 * Host set-up: FileProvider keeps the roots of the first app folders it saw, while each Robolectric
 * test gets new folders; a test that shares files forgets them first.
 */
object FileProviderRoots {
    /**
     * Clears FileProvider's private static cache by reflection; if the field is renamed, this
     * throws NoSuchFieldException.
     */
    fun forget() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
