package download.model

/**
 * Why a download failed, as onError reports it.
 */
enum class DownloadError {
    /**
     * The only value, so onError cannot tell causes apart by it.
     */
    UNKNOWN
}
