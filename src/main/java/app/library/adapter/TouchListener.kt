/*
 * Works with LongItemClickHandlerListener through the shared handler's selectionMode. The long
 * click sets it and stops the parent from intercepting touches, and this listener undoes both on
 * release.
 */
package app.library.adapter

import android.view.MotionEvent
import android.view.View

/**
 * Lifting the finger after a hold hides the large preview and ends selection mode.
 */
class TouchListener(
        private val holder: MediaViewHolder,
        private val listener: MediaAdapter.MediaClickListener,
        private val handler: LongItemClickHandler,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // CANCEL counts as a release, as when a parent takes over the gesture.
        val released = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        if (released && handler.selectionMode) {
            handler.selectionMode = false
            holder.itemView.parent?.requestDisallowInterceptTouchEvent(false)
            (listener as LibraryFragment).presenter.hidePreviewFragment()
        }
        // Returning false lets the view's own touch handling, long-press detection included, still
        // run.
        return false
    }
}
