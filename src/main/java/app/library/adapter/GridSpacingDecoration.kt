/*
 * Computes each grid item's offsets from its layout position and column, adding spacing above
 * every row after the first. A flag set by one call steers the next call.
 */
package app.library.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    /**
     * Set by a first-column call and read by the following middle-column call, so the results
     * depend on items being measured in position order.
     */
    private var alternate = false

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
    ) {

        //Rozdeli mezery mezi sloupce tak, aby krajni polozky lezely u okraje

        val width = parent.width
        // For width 1000, spanCount 3 and spacing 30, itemWidth is 313, elementSize 333 and
        // difference 20. Column 0 gets right 20, column 1 gets 10 on each side and column 2 gets
        // left 20, so each gap adds up to 30.
        val itemWidth = (width - (spanCount - 1) * spacing) / spanCount
        val elementSize = parent.width / spanCount
        val difference = elementSize - itemWidth

        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        if (position < spanCount) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }

        if (position % spanCount == 0) {
            outRect.left = 0
            outRect.right = difference

            alternate = true
        } else if ((position + 1) % spanCount == 0) {

            alternate = false

            outRect.right = 0
            outRect.left = difference
        } else {
            if (alternate) {
                alternate = false
                outRect.left = spacing - difference
                if ((position + 2) % spanCount == 0) {
                    outRect.right = spacing - difference
                } else {
                    outRect.right = spacing / 2
                }
            } else {
                if ((position + 2) % spanCount == 0) {
                    alternate = false
                    outRect.left = spacing / 2
                    outRect.right = spacing - difference
                } else {
                    alternate = false
                    outRect.right = spacing / 2
                    outRect.left = outRect.right
                }
            }
        }

        outRect.bottom = 0
    }
}
