package app.library.source

import android.content.Context
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns

import com.filmm.filmm.domain.model.flow.Album
import com.filmm.filmm.domain.model.flow.Media

/**
 * The device's photos and videos as the media store lists them, grouped by folder into albums.
 * Each album is newest first and shows its newest media as thumbnail.
 */
object DeviceMedia {
    /**
     * query reads these columns by index, so reordering this array means changing those indexes
     * too.
     */
    private val COLUMNS = arrayOf(BaseColumns._ID, MediaColumns.DATA, MediaColumns.BUCKET_DISPLAY_NAME,
            MediaColumns.DATE_TAKEN, MediaColumns.DURATION)

    fun albums(context: Context): List<Album> {
        val media = query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Media.Type.IMAGE) +
                query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Media.Type.VIDEO)
        // Sorted again because each query is newest first only within its own type. groupBy keeps
        // this order, so each album's first item is its newest.
        return media.sortedByDescending { it.dateTaken }
                .groupBy { it.folderName }
                .map { (folder, items) -> Album(folder, items.first().filePath, 0, items) }
    }

    private fun query(context: Context, uri: Uri, type: Media.Type): List<Media> {
        val media = ArrayList<Media>()
        context.contentResolver.query(uri, COLUMNS, null, null, "${MediaColumns.DATE_TAKEN} DESC")?.use {
            while (it.moveToNext()) {
                // A missing folder name becomes an empty name, so all such media share one album.
                media.add(Media(type, it.getString(1), it.getString(2) ?: "", it.getLong(4), it.getLong(3), it.getLong(0)))
            }
        }
        return media
    }
}
