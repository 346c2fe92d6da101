package com.filmm.filmm.ui.flow.workspace.trim

/** The video trim bar. */
class TrimView {
    /** The kept part of the video. */
    class TrimInterval
}
