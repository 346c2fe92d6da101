package com.filmm.filmm.ui.common

/** The library's switch between all media, photos and videos. */
class SliderView {
    enum class Direction
    enum class Type
    enum class VisibilityType
}
