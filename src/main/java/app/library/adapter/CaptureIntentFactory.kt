/*
 * Builds a chooser for video capture that also offers still-photo capture as an extra choice.
 */
package app.library.adapter

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File

class CaptureIntentFactory(private val context: Context) {
    fun createChooserIntent(file: File?): Intent {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val chooserIntent = Intent.createChooser(Intent(MediaStore.ACTION_VIDEO_CAPTURE), "Choose an action")

        // With no file, the photo intent carries no EXTRA_OUTPUT; otherwise the file is shared as
        // a content URI through the FileProvider authority.
        if (file != null) {
            val uri = FileProvider.getUriForFile(
                context,
                "com.filmm.filmm.provider",
                file)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

        return chooserIntent
    }
}
