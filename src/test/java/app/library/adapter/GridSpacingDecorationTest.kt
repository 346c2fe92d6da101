/*
 * Lays out a 3-column grid of six cells, each 100 px tall, in a 1000x1000 RecyclerView with
 * GridSpacingDecoration(10, 3). Each cell's insets are read by comparing its decorated bounds with
 * its own edges. The expected result: outer columns have no inset on the outer side, the gaps
 * between columns are split, and rows after the first get the gap above them.
 */
package app.library.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridSpacingDecorationTest {
    @Test
    fun edgeColumnsStayFlushAndRowsBelowTheFirstGetTheGap() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val grid = RecyclerView(activity)
        grid.layoutManager = GridLayoutManager(activity, 3)
        grid.addItemDecoration(GridSpacingDecoration(10, 3))
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 6
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Nothing lays out a view that is not attached to a window, so measure and layout are
        // called by hand to create and place the children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1000, 1000)

        // With width 1000, spacing 10 and 3 spans each column is 7 px wider than its share.
        val offsets = (0 until 6).map { position ->
            Rect().also { grid.getDecoratedBoundsWithMargins(grid.getChildAt(position), it) }
                    .let { bounds -> val child = grid.getChildAt(position)
                        // The three values are the left inset, the top inset and the right inset.
                        listOf(child.left - bounds.left, child.top - bounds.top, bounds.right - child.right) }
        }
        // The two 10 px gaps add up to 20 px of insets over three columns: 0+7, 3+3 and 7+0, or 7,
        // 6 and 7 per column, and no column has a top inset in the first row.
        assertEquals(listOf(0, 0, 7), offsets[0])
        assertEquals(listOf(3, 0, 3), offsets[1])
        assertEquals(listOf(7, 0, 0), offsets[2])
        // Position 3 starts the second row, so it gets a 10 px top inset while keeping the first
        // column's side insets.
        assertEquals(listOf(0, 10, 7), offsets[3])
    }
}
