package com.filmm.filmm.ui.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The library's switch between all media, photos and videos: one label per [Type]; a tap on a
 * label is handed to [onTypeClick], and [selectType] marks the shown type.
 */
class SliderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    enum class Direction { LEFT, RIGHT }

    /**
     * The label order follows this order: selectType matches child index to ordinal, so reordering
     * moves the highlight.
     */
    enum class Type { ALL, PHOTOS, VIDEOS }

    enum class VisibilityType { SHOWN, HIDDEN }

    var onTypeClick: ((Type) -> Unit)? = null

    init {
        for (type in Type.values()) {
            addView(TextView(context).apply {
                text = type.name.lowercase().replaceFirstChar { it.uppercase() }
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                // The click reads onTypeClick when the tap happens, so a listener set after init
                // still receives taps.
                setOnClickListener { onTypeClick?.invoke(type) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Marks ALL before any listener is set; selectType never calls onTypeClick.
        selectType(Type.ALL)
    }

    fun selectType(type: Type) {
        // Every child must be one of the TextViews added in init, or the cast fails.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == type.ordinal) Color.BLACK else Color.GRAY)
        }
    }
}
