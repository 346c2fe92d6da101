package app.library.adapter

/**
 * Holds the adapter it belongs to so it can reach it later.
 */
class LongItemClickHandler(private val outer: MediaAdapter) : MediaAdapter.LongItemClickListener {
    var selectionMode: Boolean
        get() = outer.selectionMode
        set(value) {
            outer.selectionMode = value
        }
}
