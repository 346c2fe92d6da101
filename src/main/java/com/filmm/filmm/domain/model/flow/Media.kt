package com.filmm.filmm.domain.model.flow

/**
 * One photo or video: its file, the folder (album) it is in, the video length in milliseconds (0
 * for photos), when it was taken and its id in the media store. A blank filePath is a placeholder.
 */
class Media(
        val type: Type,
        val filePath: String,
        val folderName: String,
        val duration: Long,
        val dateTaken: Long,
        val id: Long,
) {
    /**
     * isMotionPhoto reads only the file name, so an IMAGE can also be a motion photo.
     */
    enum class Type { IMAGE, VIDEO }

    /** Set for media listed by the cloud photo service, whose filePath is then a URL. */
    var fromCloud = false

    /** Motion photos are stills with a short video inside, named MVIMG_* or *.MP.jpg. */
    val isMotionPhoto: Boolean
        get() = filePath.substringAfterLast('/').let { it.startsWith("MVIMG_") || it.contains(".MP.") }
}
