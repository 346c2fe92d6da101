/*
 * Runs one of two actions chosen by kind, and both act only on the host activity's shared state:
 * its scrolling flag and its scrollOffset.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewIds
import app.ui.TimelineHostActivity

// kind 0 clears the owner's scrolling flag; kind 1 scrolls both timeline lists back to the owner's offset
public class TimelineScroller(val kind: Int, val owner: TimelineHostActivity) : Runnable {

    public override fun run() {
        // Any kind other than 0 or 1 throws NullPointerException.
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw NullPointerException()
            }
            // Both lists move by the same negative offset so they stay aligned; for example, a
            // scrollOffset of 120 puts item 0 120 pixels above the top edge, and a missing view
            // fails at the cast.
            val recyclerView = this.owner.findCachedViewById(ViewIds.timeline) as RecyclerView?
            val layoutManager = recyclerView?.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, -this.owner.scrollOffset)
            val markers = this.owner.findCachedViewById(ViewIds.timelineDurationMarkers) as RecyclerView?
            val markersLayout = markers?.layoutManager
            (markersLayout as LinearLayoutManager).scrollToPositionWithOffset(0, -this.owner.scrollOffset)
        } else {
            this.owner.scrolling = false
        }
    }
}
