/*
 * Gives every DownloadListener callback an empty body, so a listener can subclass this and
 * override only the events it needs while the others do nothing.
 */
package download.model

import download.block.DownloadBlock

/**
 * This class is abstract even though nothing is left to implement, so it is used through a
 * subclass or an object expression.
 */
abstract class DownloadListenerAdapter : DownloadListener {
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}

    override fun onAdded(download: Download) {}

    override fun onCancelled(download: Download) {}

    override fun onRemoved(download: Download) {}

    override fun onDeleted(download: Download) {}

    override fun onCompleted(download: Download) {}

    override fun onError(download: Download, error: DownloadError, throwable: Throwable?) {}

    override fun onPaused(download: Download) {}

    override fun onResumed(download: Download) {}

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}

    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
}
