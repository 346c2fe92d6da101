package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewIds
import app.ui.TimelineHostActivity

// kind 0 clears the owner's scrolling flag; kind 1 scrolls both timeline lists back to the owner's offset
public class TimelineScroller(val kind: Int, val owner: Any?) : Runnable {

    public override fun run() {
        if (this.kind != 0) {
            // Any kind other than 0 or 1 throws.
            if (this.kind != 1) {
                throw NullPointerException()
            }
            // Negating scrollOffset places item 0 that many pixels above the list top. For
            // example, an offset of 120 puts it at -120.
            val recyclerView = (this.owner as TimelineHostActivity).findCachedViewById(ViewIds.timeline) as RecyclerView?
            val layoutManager = recyclerView?.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, -(this.owner as TimelineHostActivity).scrollOffset)
            // The same offset is applied here so the duration markers stay aligned with the
            // timeline.
            val recyclerView2 = (this.owner as TimelineHostActivity).findCachedViewById(ViewIds.timelineDurationMarkers) as RecyclerView?
            val layoutManager2 = recyclerView2?.layoutManager
            (layoutManager2 as LinearLayoutManager).scrollToPositionWithOffset(0, -(this.owner as TimelineHostActivity).scrollOffset)
        } else {
            (this.owner as TimelineHostActivity).scrolling = false
        }
    }
}
