/*
 * Checks that DownloadListenerAdapter gives the callbacks called here empty bodies, so a subclass
 * overrides only what it needs. Eleven other events reach the listener without touching completed,
 * and only onCompleted adds the download.
 */
package download.model

import download.block.DownloadBlock

import org.junit.Assert.assertEquals
import org.junit.Test

class DownloadListenerAdapterTest {
    @Test
    fun subclassGetsTheEventItOverridesAndTheRestAreNoOps() {
        // The empty objects compile only because Download and DownloadBlock declare nothing
        // abstract.
        val download = object : Download {}
        val block = object : DownloadBlock {}
        val completed = mutableListOf<Download>()
        val listener: DownloadListener = object : DownloadListenerAdapter() {
            override fun onCompleted(download: Download) {
                completed.add(download)
            }
        }
        listener.onProgress(download, 10, 20)
        listener.onStarted(download, listOf(block), 1)
        listener.onAdded(download)
        listener.onCancelled(download)
        listener.onRemoved(download)
        listener.onDeleted(download)
        listener.onError(download, DownloadError.UNKNOWN, null)
        listener.onPaused(download)
        listener.onResumed(download)
        listener.onQueued(download, true)
        listener.onDownloadBlockUpdated(download, block, 1)
        assertEquals(emptyList<Download>(), completed)
        listener.onCompleted(download)
        assertEquals(listOf(download), completed)
    }
}
