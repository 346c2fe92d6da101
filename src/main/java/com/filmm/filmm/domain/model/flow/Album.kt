package com.filmm.filmm.domain.model.flow

/** A folder of media on the device. */
class Album
