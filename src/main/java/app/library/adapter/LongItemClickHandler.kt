/*
 * Reads and writes selection mode straight through to the wrapped MediaAdapter.
 */
package app.library.adapter

class LongItemClickHandler(private val adapter: MediaAdapter) : MediaAdapter.LongItemClickListener {
    var selectionMode: Boolean
        get() = adapter.selectionMode
        set(value) {
            adapter.selectionMode = value
        }
}
