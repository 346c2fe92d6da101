package com.filmm.filmm.domain.model.workspace

/** One adjustment (brightness, contrast, ...) of the workspace panel. */
class AdjustItem(val name: String)
