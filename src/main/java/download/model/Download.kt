package download.model

/**
 * A file being downloaded, as the DownloadListener callbacks report it.
 */
interface Download
