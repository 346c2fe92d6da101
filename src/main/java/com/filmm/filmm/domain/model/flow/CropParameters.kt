package com.filmm.filmm.domain.model.flow

/** The crop applied to a media. */
class CropParameters
