/*
 * Forwards a media tap to the fragment's presenter unless the grid's adapter is in selection mode.
 */
package app.library.adapter

import android.view.View

import com.filmm.filmm.domain.model.flow.Media
import com.filmm.filmm.ui.library.LibraryRecyclerView

import app.ui.ViewIds

class MediaItemClickListener(
        private val listener: MediaAdapter.MediaClickListener,
        private val media: Media,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener must be a LibraryFragment whose view contains the media grid with a
        // MediaAdapter; otherwise a cast fails.
        with((listener as LibraryFragment).requireView().findViewById<LibraryRecyclerView>(ViewIds.mediaGrid)) {
            val adapter = adapter as MediaAdapter

            when (adapter.selectionMode) {
                true -> {
                    //selectionMode
                }
                false -> {
                    listener.presenter.onMediaClick(media)
                }
            }
        }
    }
}
