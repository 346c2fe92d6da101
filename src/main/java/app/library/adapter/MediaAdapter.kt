/*
 * Shows media thumbnails in a grid. The list starts as placeholders, and setItems swaps in real
 * items with a DiffUtil pass. onBindViewHolder loads each thumbnail with Glide and sets the
 * motion-photo markers and video duration. Every bind attaches fresh click, long-click and touch
 * listeners that share one LongItemClickHandler, which keeps selection state on the adapter
 * through selectionMode. itemSize must be set before holders are created, because each cell is
 * sized from it.
 */
package app.library.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

import com.filmm.filmm.R
import com.filmm.filmm.domain.model.flow.Media

import app.ui.ViewIds

import java.io.File
import java.util.concurrent.TimeUnit

class MediaAdapter(private val itemClickListener: MediaClickListener) : RecyclerView.Adapter<MediaViewHolder>() {

    /**
     * Starts with 40 placeholder items that have a blank filePath, so the grid shows empty cells
     * until setItems is called.
     */
    private var items = createPlaceholders()

    /**
     * One handler serves the whole adapter and is created on first bind, so every row reads and
     * writes the same selectionMode.
     */
    private val longItemClickedListener by lazy {
        LongItemClickHandler(this)
    }

    var selectionMode: Boolean = false

    var itemSize = 0

    interface MediaClickListener

    interface LongItemClickListener

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = items[position]

        // A blank filePath, as in the placeholders, clears the thumbnail instead of starting a
        // load, so a recycled view does not keep an old image.
        when (!item.filePath.isBlank()) {
            true -> {
                // Cloud items pass filePath to Glide unchanged, while local ones are turned into a
                // file URI first.
                if (item.fromCloud) {
                    Glide.with(holder.itemView)
                            .asBitmap()
                            .load(item.filePath)
                            .centerCrop()
                            .transition(BitmapTransitionOptions.withCrossFade(300))
                            .into(holder.itemView.findViewById<ImageView>(ViewIds.mediaThumbnail))
                } else {
                    Glide.with(holder.itemView)
                            .asBitmap()
                            .load(Uri.fromFile(File(item.filePath)))
                            .centerCrop()
                            .transition(BitmapTransitionOptions.withCrossFade(300))
                            .into(holder.itemView.findViewById<ImageView>(ViewIds.mediaThumbnail))
                }
            }
            false -> {
                holder.itemView.findViewById<ImageView>(ViewIds.mediaThumbnail).setImageBitmap(null)
            }
        }

        holder.itemView.findViewById<LinearLayout>(ViewIds.livePhotoThumbnail).visibility =
                if (item.isMotionPhoto) View.VISIBLE else View.GONE
        // The duration label appears only for local videos; for cloud videos and all images it is
        // hidden and emptied.
        holder.itemView.findViewById<TextView>(ViewIds.mediaInfo).visibility =
                if (item.type == Media.Type.VIDEO && !item.fromCloud) View.VISIBLE else View.GONE

        holder.itemView.findViewById<TextView>(ViewIds.mediaInfo).text =
                if (item.type == Media.Type.VIDEO && !item.fromCloud) {
                    getDurationString(item.duration)
                } else {
                    ""
                }
        holder.itemView.findViewById<ImageView>(ViewIds.liveThumbnail).visibility =
                if (item.isMotionPhoto) View.VISIBLE else View.GONE

        // New listeners are built on each bind so they hold the item now at this position, not one
        // from an earlier bind of the recycled holder.
        holder.itemView.setOnClickListener(MediaItemClickListener(itemClickListener, item))
        holder.itemView.setOnLongClickListener(LongItemClickHandlerListener(holder, itemClickListener, item, longItemClickedListener))
        holder.itemView.setOnTouchListener(TouchListener(holder, itemClickListener, longItemClickedListener))
    }

    /**
     * Formats milliseconds as h:mm:ss or mm:ss, for example 3725000 gives "1:02:05" and 65000
     * gives "01:05".
     */
    private fun getDurationString(duration: Long): String {
        with(duration) {
            val hours = TimeUnit.MILLISECONDS.toHours(this).toInt()
            // Minutes and seconds wrap at 60 but hours do not, so 90000000 ms gives "25:00:00".
            // Anything under one second gives "00:00".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(this).toInt() % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(this).toInt() % 60

            return when (hours > 0) {
                true -> "%d:%02d:%02d".format(hours, minutes, seconds)
                false ->
                    when (minutes > 0) {
                        true -> "%02d:%02d".format(minutes, seconds)
                        false ->
                            when (seconds > 0) {
                                true -> "00:%02d".format(seconds)
                                false -> "00:00"
                            }
                    }
            }
        }
    }

    private fun createPlaceholders() = ArrayList<Media>().apply {
        for (i in 0 until 40) {
            this.add(Media(Media.Type.IMAGE, "", "", 0, 0, 0))
        }
    }

    fun setItems(newItems: List<Media>) {
        // The callback holds the live items list, so the diff is taken before the list is cleared
        // and refilled.
        val diffCallback = MediaDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.i_media, parent, false)
        // Each cell is a square of itemSize pixels; if itemSize is still 0, the cell has no size.
        view.layoutParams.height = itemSize
        view.layoutParams.width = itemSize
        view.requestLayout()

        return MediaViewHolder(
                view
        )
    }

    class MediaDiffCallback(
            private val oldItems: List<Media>,
            private val newItems: List<Media>,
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

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            // Identity is file path plus type, so all placeholders match each other.
            return oldItem.filePath == newItem.filePath && oldItem.type == newItem.type
        }
    }

}
