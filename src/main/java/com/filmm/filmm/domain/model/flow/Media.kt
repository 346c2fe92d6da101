package com.filmm.filmm.domain.model.flow

/** One photo or video. */
class Media
