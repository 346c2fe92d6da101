package app.library.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import app.util.ResourceUtils

class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Lazy, so itemView.context is read only when it is first used, after the view is attached to
     * the holder. The 8f corner radius is converted through ResourceUtils.dpToPx.
     */
    val multiTransformation by lazy {
        MultiTransformation(
                CenterCrop(),
                RoundedCorners(ResourceUtils.dpToPx(itemView.context, 8f))
        )
    }
}
