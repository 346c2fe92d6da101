package com.filmm.filmm.domain.model.workspace

/** One filter or filter pack of the workspace panel. */
class FilterItem(val name: String)
