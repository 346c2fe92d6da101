/*
 * Declares the callbacks through which a download reports its life: progress with an estimated
 * time left and a byte rate, the start with its blocks and their count, queued, paused, resumed,
 * cancelled, removed, deleted and completed states, failures with an error value, and updates to
 * single blocks.
 */
package download.model

import download.block.DownloadBlock

/**
 * Receives the events of a download's life. The throwable passed to onError may be null.
 */
interface DownloadListener {
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)

    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)

    fun onAdded(download: Download)

    fun onCancelled(download: Download)

    fun onRemoved(download: Download)

    fun onDeleted(download: Download)

    fun onCompleted(download: Download)

    fun onError(download: Download, error: DownloadError, throwable: Throwable?)

    fun onPaused(download: Download)

    fun onResumed(download: Download)

    fun onQueued(download: Download, waitingOnNetwork: Boolean)

    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
}
