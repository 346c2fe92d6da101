package com.filmm.filmm.ui.flow.workspace.trim

/** The video trim bar. */
class TrimView {
    /** The kept part of the video, from start to end (ms). */
    class TrimInterval(val start: Long, val end: Long)
}
