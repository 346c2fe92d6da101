package com.filmm.filmm.domain.model.flow

/**
 * A folder of media on the device, newest first. A blank thumbnailPath means the thumbnail is the
 * drawable thumbnailResId.
 */
class Album(
        val folderName: String,
        val thumbnailPath: String,
        val thumbnailResId: Int,
        val items: List<Media>,
)
