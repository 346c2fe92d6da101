/*
 * Shows albums in a RecyclerView. setAlbums replaces the backing list and lets DiffUtil dispatch
 * the changes. onBindViewHolder fills each row with a Glide thumbnail, the folder name and a
 * grouped item count. Each bind attaches a fresh AlbumClickListener holding the constructor's
 * handler and that row's album.
 */
package app.library.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.filmm.filmm.R
import com.filmm.filmm.domain.model.flow.Album

import app.ui.ViewIds

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class AlbumAdapter(
        private val clickListener: AlbumClickHandler,
) : RecyclerView.Adapter<AlbumViewHolder>() {

    /**
     * Built once on first use. The symbols are read, changed and written back because
     * decimalFormatSymbols hands out a copy, so a count of 12345 formats as "12 345".
     */
    private val format by lazy {
        val decFormat = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        val symbols = decFormat.decimalFormatSymbols
        symbols.groupingSeparator = ' '

        decFormat.decimalFormatSymbols = symbols
        decFormat
    }

    /**
     * Backing list owned by the adapter. It is only changed in place, so getItemCount and the diff
     * callback see the same object.
     */
    private val albums = ArrayList<Album>()

    interface AlbumClickHandler

    override fun getItemCount() = albums.size

    /**
     * The diff is computed before albums is cleared, as in MediaAdapter.setItems.
     */
    fun setAlbums(newAlbums: List<Album>) {
        // The callback keeps a reference to albums itself rather than a snapshot, so calculateDiff
        // has to finish before that list is cleared and refilled.
        val diffCallback = AlbumDiffCallback(albums, newAlbums)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        albums.clear()
        albums.addAll(newAlbums)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val item = albums[position]

        // An album with a blank thumbnailPath falls back to the resource in thumbnailResId;
        // otherwise the path is loaded.
        val request =
                when (item.thumbnailPath.isBlank()) {
                    true -> Glide.with(holder.itemView).asBitmap().load(item.thumbnailResId)
                    false -> Glide.with(holder.itemView).asBitmap().load(item.thumbnailPath)
                }

        with(request) {
            this.apply(RequestOptions().transform(holder.multiTransformation))
                    .also { x ->
                        x.into(holder.itemView.findViewById<ImageView>(ViewIds.albumThumbnail))
                    }
        }

        with(holder) {
            holder.itemView.findViewById<TextView>(ViewIds.albumTitle).text = item.folderName
            // INVISIBLE rather than GONE keeps the count's space in the layout for empty albums.
            holder.itemView.findViewById<TextView>(ViewIds.albumImagesCount).visibility =
                    if (item.items.isEmpty()) View.INVISIBLE else View.VISIBLE
            holder.itemView.findViewById<TextView>(ViewIds.albumImagesCount).text =
                    when (item.items.isEmpty()) {
                        true -> ""
                        false -> format.format(item.items.size)
                    }

            itemView.setOnClickListener(AlbumClickListener(clickListener, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        return AlbumViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.i_album, parent, false),
        )
    }

    class AlbumDiffCallback(
            private val oldItems: List<Album>,
            private val newItems: List<Album>,
    ) : DiffUtil.Callback() {
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            return newItems.size != oldItems.size && areItemsTheSame(oldItemPosition, newItemPosition)
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * Two albums are the same entry only when both folder name and item count match, so an
         * album that gains a file is treated as removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return oldItem.folderName == newItem.folderName &&
                    oldItem.items.size == newItem.items.size
        }
    }
}
