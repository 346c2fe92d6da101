/*
 * Maps each enqueue action to an integer code, and maps a code back to its action.
 */
package download.model

enum class EnqueueAction(
    val value: Int
) {
    REPLACE_EXISTING(0),

    INCREMENT_FILE_NAME(1),

    DO_NOT_ENQUEUE_IF_EXISTING(2),

    UPDATE_ACCORDINGLY(3);

    companion object {
        /**
         * An unknown code, such as 7 or -1, falls back to REPLACE_EXISTING instead of throwing.
         */
        fun fromCode(code: Int): EnqueueAction {
            return when (code) {
                0 -> REPLACE_EXISTING
                1 -> INCREMENT_FILE_NAME
                2 -> DO_NOT_ENQUEUE_IF_EXISTING
                3 -> UPDATE_ACCORDINGLY
                else -> REPLACE_EXISTING
            }
        }
    }
}
