package app

import android.os.Environment
import android.provider.MediaStore

import app.media.StorageMediaProvider

import org.robolectric.Robolectric

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.DataOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * Media for the start command and the tests: puts a folder of media files on the emulated storage
 * (each subfolder an album) and registers the stand-in media provider that lists them.
 */
object SampleMedia {
    fun install(folder: File) {
        // Copied to DCIM/<folder name>; each subfolder becomes an album.
        val target = File(Environment.getExternalStorageDirectory(), "DCIM/${folder.name}")
        // overwrite lets a second install onto the same storage replace earlier copies.
        folder.copyRecursively(target, overwrite = true)
        // The copies keep the files' dates, which order the albums.
        folder.walk().forEach { File(target, it.relativeTo(folder).path).setLastModified(it.lastModified()) }
        // Queries to the media store authority now reach StorageMediaProvider.
        Robolectric.setupContentProvider(StorageMediaProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Two albums: Camera (two photos, videos of 1:05 and 1:02:05) and Holidays (three photos). */
    fun generate(folder: File): File {
        photo(File(folder, "Camera/IMG_1.png"), Color.RED)
        photo(File(folder, "Camera/IMG_2.png"), Color.ORANGE)
        // 65_000 ms is 1:05; 3_725_000 ms is 62 min 5 s, shown as 1:02:05.
        video(File(folder, "Camera/VID_1.mp4"), 65_000)
        video(File(folder, "Camera/VID_2.mp4"), 3_725_000)
        photo(File(folder, "Holidays/IMG_3.png"), Color.BLUE)
        photo(File(folder, "Holidays/IMG_4.png"), Color.GREEN)
        photo(File(folder, "Holidays/IMG_5.png"), Color.MAGENTA)
        // Listed newest first, a second apart.
        folder.walk().filter { it.isFile }.sorted().forEachIndexed { i, file -> file.setLastModified(1_700_000_000_000 - i * 1000L) }
        return folder
    }

    /** A solid disc of one colour on white. */
    private fun photo(file: File, color: Color) {
        // 96 by 96 pixels, with a 64 px disc inset 16 px on every side, so the disc is centred.
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        with(image.createGraphics()) {
            this.color = Color.WHITE
            fillRect(0, 0, 96, 96)
            this.color = color
            fillOval(16, 16, 64, 64)
        }
        // ImageIO.write does not create folders.
        file.parentFile.mkdirs()
        ImageIO.write(image, "png", file)
    }

    /** An MP4 with only its headers: ftyp, and moov/mvhd giving the length (timescale 1000). */
    private fun video(file: File, durationMs: Int) {
        file.parentFile.mkdirs()
        DataOutputStream(file.outputStream()).use {
            // The ftyp box is 16 bytes: an 8-byte header, a 4-byte brand and a 4-byte minor
            // version.
            it.writeInt(16); it.writeBytes("ftypisom"); it.writeInt(0)
            // The moov box is 36 bytes: its own 8-byte header plus the 28-byte mvhd.
            it.writeInt(8 + 8 + 20); it.writeBytes("moov")
            it.writeInt(8 + 20); it.writeBytes("mvhd")
            // Version and flags, creation and modification times are 0. Timescale 1000 puts the
            // duration in ms.
            it.writeInt(0); it.writeInt(0); it.writeInt(0); it.writeInt(1000); it.writeInt(durationMs)
        }
    }
}
