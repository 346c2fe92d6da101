package download.block

/**
 * One part of a download that is fetched on its own.
 */
interface DownloadBlock
