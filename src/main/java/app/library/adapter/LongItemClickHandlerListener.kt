package app.library.adapter

import android.view.View

import com.filmm.filmm.domain.model.flow.Media

/**
 * Holding a cell shows its media large and turns on the adapter's selection mode, in which taps
 * are ignored until the finger is lifted (see TouchListener).
 */
class LongItemClickHandlerListener(
        private val holder: MediaViewHolder,
        private val listener: MediaAdapter.MediaClickListener,
        private val media: Media,
        private val handler: LongItemClickHandler,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // Set first, so TouchListener ends selection mode when the finger lifts.
        handler.selectionMode = true
        // The grid must not scroll away under the finger while the preview is up.
        holder.itemView.parent?.requestDisallowInterceptTouchEvent(true)
        (listener as LibraryFragment).presenter.showPreviewFragment(media)
        // Consumes the long press, so no click follows it.
        return true
    }
}
