/*
 * Checks the chooser Intent built by CaptureIntentFactory. Its main target is video capture, and
 * its single initial intent is image capture. When a file is given, that intent carries a content
 * Uri for the file as EXTRA_OUTPUT; when the file is null, it carries no output extra.
 */
package app.library.adapter

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import app.FileProviderRoots

import org.robolectric.RuntimeEnvironment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.io.File

@RunWith(RobolectricTestRunner::class)
class CaptureIntentFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * JUnit makes a new instance for each test method, so this runs before every test.
     */
    init {
        FileProviderRoots.forget()
    }

    private fun cameraIntent(chooser: Intent) =
        @Suppress("DEPRECATION") (chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent)

    @Test
    fun chooserTargetsVideoAndOffersTheCameraWithTheFileAsOutput() {
        val file = File(context.filesDir, "capture.jpg")
        val chooser = CaptureIntentFactory(context).createChooserIntent(file)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val camera = cameraIntent(chooser)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output is a content Uri under the provider's authority, and it keeps the file name
        // as its last path segment.
        assertEquals("com.filmm.filmm.provider", output.authority)
        assertEquals("capture.jpg", output.lastPathSegment)
    }

    @Test
    fun withoutAFileTheCameraChoosesWhereThePictureGoes() {
        assertFalse(cameraIntent(CaptureIntentFactory(context).createChooserIntent(null)).hasExtra(MediaStore.EXTRA_OUTPUT))
    }
}
