// Stand-in for Android's media provider (MediaStore), which Robolectric does not have: it answers
// MediaStore image and video queries from the files on the emulated storage, newest first, with the
// length of MP4 / MOV videos read from their header. Registered for MediaStore.AUTHORITY by the
// start command and the tests (Robolectric.setupContentProvider).
package app.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.BaseColumns
import android.provider.MediaStore.MediaColumns

import java.io.File
import java.io.RandomAccessFile

class StorageMediaProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Selection, selectionArgs and sortOrder are ignored here, unlike MediaStore, which filters
     * and orders by them.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val video = "video" in uri.pathSegments
        val columns = projection ?: arrayOf(BaseColumns._ID, MediaColumns.DATA, MediaColumns.BUCKET_DISPLAY_NAME)
        val cursor = MatrixCursor(columns)
        Environment.getExternalStorageDirectory().walk()
                .filter { it.isFile && it.extension.lowercase() in (if (video) VIDEO else IMAGE) }
                .sortedByDescending { it.lastModified() }
                .forEachIndexed { i, file ->
                    cursor.addRow(columns.map {
                        when (it) {
                            // IDs here are listing positions, so they shift as files change,
                            // unlike MediaStore's stored row IDs.
                            BaseColumns._ID -> (if (video) 1_000_000L else 0L) + i + 1
                            MediaColumns.DATA -> file.absolutePath
                            MediaColumns.BUCKET_DISPLAY_NAME -> file.parentFile?.name
                            MediaColumns.DATE_TAKEN -> file.lastModified()
                            MediaColumns.DURATION -> if (video) mp4Duration(file) else null
                            else -> null
                        }
                    })
                }
        return cursor
    }

    /** The movie header's (moov/mvhd) duration in milliseconds, 0 when there is none. */
    private fun mp4Duration(file: File): Long = RandomAccessFile(file, "r").use { f ->
        var pos = 0L
        var end = f.length()
        while (pos + 8 <= end) {
            f.seek(pos)
            var size = f.readInt().toLong() and 0xffffffffL
            val type = ByteArray(4).also { f.readFully(it) }.toString(Charsets.US_ASCII)
            var header = 8L
            if (size == 1L) {
                size = f.readLong()
                header = 16L
            } else if (size == 0L) {
                size = end - pos
            }
            if (size < header) break
            if (type == "moov") {
                end = pos + size
                pos += header
                continue
            }
            if (type == "mvhd") {
                val version1 = f.readInt() ushr 24 == 1
                f.skipBytes(if (version1) 16 else 8)
                val timescale = f.readInt().toLong()
                val duration = if (version1) f.readLong() else f.readInt().toLong() and 0xffffffffL
                return if (timescale > 0) duration * 1000 / timescale else 0L
            }
            pos += size
        }
        0L
    }

    override fun getType(uri: Uri): String? = null

    /**
     * Nothing is written here: insert gives null, and delete and update report 0 rows, unlike
     * MediaStore.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    private companion object {
        val IMAGE = setOf("jpg", "jpeg", "png", "webp", "heic", "gif")
        val VIDEO = setOf("mp4", "mov", "3gp", "webm", "mkv")
    }
}
