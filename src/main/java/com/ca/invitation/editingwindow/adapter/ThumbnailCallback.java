/*
 * Declares one callback that receives the Filter of a clicked thumbnail.
 */
package com.ca.invitation.editingwindow.adapter;

import com.zomato.photofilters.imageprocessors.Filter;

public interface ThumbnailCallback {

    /**
     * Callback for thumbnail clicks
     */
    public void onThumbnailClick(Filter filter);

}
