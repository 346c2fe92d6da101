package com.filmm.filmm.ui.flow.workspace

/** The workspace's undo / redo panel. */
class ActionPanelView {
    /** Which of the undo / redo buttons are enabled. */
    class DoActionsState(val undoEnabled: Boolean, val redoEnabled: Boolean)
}
