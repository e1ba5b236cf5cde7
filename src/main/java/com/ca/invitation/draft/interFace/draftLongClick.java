/*
 * Declares one callback, reloadAdapter, that receives a String named isFrom.
 */
package com.ca.invitation.draft.interFace;

public interface draftLongClick {
    public void reloadAdapter(String isFrom);
}
