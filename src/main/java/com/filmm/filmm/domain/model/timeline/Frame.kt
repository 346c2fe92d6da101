package com.filmm.filmm.domain.model.timeline

/** One frame of the trim timeline. */
class Frame
