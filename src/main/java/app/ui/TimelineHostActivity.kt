package app.ui

import android.app.Activity

/**
 * The workspace screen; the library opens a media in it, with the file path as extra "mediaPath".
 */
class TimelineHostActivity : Activity()
