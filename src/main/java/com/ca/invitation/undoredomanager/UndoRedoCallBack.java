/*
 * An action that UndoRedoManager stacks and runs on undo or redo.
 */
package com.ca.invitation.undoredomanager;

public interface UndoRedoCallBack {
    void performUndoRedo();
}
