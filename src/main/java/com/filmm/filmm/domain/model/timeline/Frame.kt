package com.filmm.filmm.domain.model.timeline

import android.graphics.Bitmap

/** One frame of the trim timeline: the video's picture at time (ms), null where none was decoded. */
class Frame(val time: Long, val bitmap: Bitmap?)
