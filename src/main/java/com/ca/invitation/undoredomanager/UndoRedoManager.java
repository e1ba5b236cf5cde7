/*
 * Keeps two stacks of UndoRedoCallBack actions for the editing screen and routes each newly
 * registered action by whether an undo or redo is in progress. During an undo it lands on the redo
 * stack, during a redo on the undo stack, and otherwise on the undo stack with the redo stack
 * cleared. The context must be an EditingActivity, because registerEvent, undo and redo cast it to
 * refresh the buttons through setUndoRedoStates.
 */
package com.ca.invitation.undoredomanager;

import android.content.Context;
import android.util.Log;

import com.ca.invitation.editingwindow.EditingActivity;

import java.util.Stack;

public class UndoRedoManager {

    public Stack<UndoRedoCallBack> undoStack = new Stack<>();
    public Stack<UndoRedoCallBack> redoStack = new Stack<>();
    public Boolean isUndoPerformed = false;
    public Boolean isRedoPerformed = false;
    public Boolean canUndo = false;
    public Boolean canRedo = false;

    Context context;

    public UndoRedoManager(Context con) {
        this.context = con;
    }

    public void registerEvent(UndoRedoCallBack obj) {

        // The callback popped by undo() is expected to register its inverse here; the flag stays
        // true until this next call, so that call goes to the redo stack.
        if (isUndoPerformed) {
            Log.e("undostack", String.valueOf(undoStack.size()));
            redoStack.push(obj);
            isUndoPerformed = false;
            isRedoPerformed = false;
        } else if (isRedoPerformed) {
            Log.e("redostack", String.valueOf(redoStack.size()));
            undoStack.push(obj);
            isRedoPerformed = false;
            isUndoPerformed = false;
        } else {
            undoStack.push(obj);
            // A fresh edit after undos discards the redo history, e.g. undo=[A], redo=[B] becomes
            // undo=[A,C], redo=[].
            redoStack.clear();
            isUndoPerformed = false;
            isRedoPerformed = false;
        }
        setUndoRedoFlags();
        ((EditingActivity)context).setUndoRedoStates();

    }

    public void undo() {
        try {
            Log.e("undobtn", String.valueOf(undoStack.size()));
            setUndoRedoFlags();
            // Set before the callback runs so any registerEvent it triggers is routed to the redo
            // stack.
            isUndoPerformed = true;
            if (undoStack.size() != 0) {
                undoStack.pop().performUndoRedo();
            } else {
                isUndoPerformed = false;
                isRedoPerformed = false;
                ((EditingActivity)context).setUndoRedoStates();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void redo() {
        Log.e("redobtn", String.valueOf(redoStack.size()));
        setUndoRedoFlags();
        isRedoPerformed = true;
        if (redoStack.size() != 0) {
            redoStack.pop().performUndoRedo();
        } else {
            isUndoPerformed = false;
            isRedoPerformed = false;
            ((EditingActivity)context).setUndoRedoStates();
        }
    }

    public void setUndoRedoFlags() {
        if (undoStack.empty()) {
            canUndo = false;
        } else {
            canUndo = true;
        }
        if (redoStack.empty()) {
            canRedo = false;
        } else {
            canRedo = true;
        }

    }
}
