package com.filmm.filmm.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * The media grid; while [scrollEnabled] is off it does not scroll, but its cells still get taps.
 */
class LibraryRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var scrollEnabled = true

    /**
     * Returning false when off lets the touch reach the cells, so taps work while scrolling is
     * blocked.
     */
    override fun onInterceptTouchEvent(e: MotionEvent) = scrollEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent) = scrollEnabled && super.onTouchEvent(e)
}
