/*
 * Tests the view-state behaviour of LibraryPresenter and WorkspacePresenter through a reflection
 * proxy that records every view call as a string. Views attached now get each command once, and
 * detached views get nothing. A newly attached view gets a replay in which a repeated
 * add-to-end-single command keeps only its latest call, moved to the end, and each tag group keeps
 * only its last command. Delivered one-execution and skip commands are not replayed, and calls
 * made during a dispatch or replay are recorded but not forwarded, then replayed to views attached
 * later.
 */
package app.mvp

import app.library.presenter.LibraryPresenter
import app.library.presenter.LibraryView
import app.ui.workspace.presenter.WorkspacePresenter
import app.ui.workspace.presenter.WorkspaceView

import org.junit.Assert.assertEquals
import org.junit.Test

import java.lang.reflect.Proxy

class ViewStateTest {
    /** A view that writes down each call as "name(args)"; [onCall] may act on a call. */
    private inline fun <reified V> view(calls: MutableList<String>, crossinline onCall: (String) -> Unit = {}): V =
        Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { proxy, m, args ->
            when (m.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> {
                    // args is null for a method with no parameters, so such calls are written as
                    // "showFlip()".
                    val call = "${m.name}(${args?.joinToString() ?: ""})"
                    calls += call
                    onCall(call)
                    null
                }
            }
        } as V

    @Test
    fun attachedViewGetsEachCallOnceAndDetachedViewNone() {
        val presenter = WorkspacePresenter()
        val a = mutableListOf<String>()
        val b = mutableListOf<String>()
        // The view type is inferred from attachView's parameter.
        presenter.attachView(view(a))
        val viewB = view<WorkspaceView>(b)
        presenter.attachView(viewB)
        presenter.detachView(viewB)
        presenter.showFlip()
        assertEquals(listOf("showFlip()"), a)
        assertEquals(emptyList<String>(), b)
    }

    @Test
    fun lateViewGetsLatestAddToEndSingleCommandPerClass() {
        val presenter = LibraryPresenter()
        presenter.setAlbumName("Camera")
        presenter.setPreviewHeight(300)
        presenter.setAlbumName("Screenshots")
        val late = mutableListOf<String>()
        presenter.attachView(view(late))
        // The second setAlbumName replaced the first and moved behind setPreviewHeight.
        assertEquals(listOf("setPreviewHeight(300)", "setAlbumName(Screenshots)"), late)
    }

    @Test
    fun lateViewGetsLastCommandOfEachTagGroup() {
        val presenter = WorkspacePresenter()
        presenter.showWatermark()
        presenter.showPanel()
        presenter.hideWatermark()
        presenter.togglePanel()
        val late = mutableListOf<String>()
        presenter.attachView(view(late))
        // showWatermark and showPanel were each replaced by a later command of their group, and
        // the replay keeps the order of those later commands.
        assertEquals(listOf("hideWatermark()", "togglePanel()"), late)
    }

    @Test
    fun deliveredOneExecutionAndSkipCommandsAreNotReplayed() {
        val presenter = LibraryPresenter()
        val early = mutableListOf<String>()
        presenter.attachView(view(early))
        presenter.showErrorMessage()
        presenter.showPreviewFragment(null)
        val late = mutableListOf<String>()
        presenter.attachView(view(late))
        // The first view received both commands as they were issued, and the later view gets
        // neither.
        assertEquals(listOf("showErrorMessage()", "showPreviewFragment(null)"), early)
        assertEquals(emptyList<String>(), late)
    }

    @Test
    fun callsMadeInsideADispatchOrReplayAreRecordedNotForwardedAndReplayedLater() {
        val presenter = WorkspacePresenter()
        val a = mutableListOf<String>()
        presenter.attachView(view(a) { if (it == "showFlip()") presenter.seekTo(5) })
        presenter.showFlip()
        // The seekTo issued inside showFlip's dispatch was recorded but not passed on to the view
        // being dispatched to.
        assertEquals(listOf("showFlip()"), a)
        val b = mutableListOf<String>()
        presenter.attachView(view(b) { if (it == "seekTo(5)") presenter.showInternetError() })
        // The replay to b includes that seekTo, while the showInternetError issued during the
        // replay is held back from b.
        assertEquals(listOf("showFlip()", "seekTo(5)"), b)
        val c = mutableListOf<String>()
        presenter.attachView(view(c))
        // In c's replay, seekTo is gone and showInternetError follows showFlip.
        assertEquals(listOf("showFlip()", "showInternetError()"), c)
        presenter.rewindToStart()
        // A call made outside any dispatch reaches a directly, and a still never received seekTo
        // or showInternetError.
        assertEquals(listOf("showFlip()", "rewindToStart()"), a)
    }
}
