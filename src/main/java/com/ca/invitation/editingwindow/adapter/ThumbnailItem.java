/*
 * Holds a thumbnail bitmap, a Filter and a filter_name string; image starts null.
 */
package com.ca.invitation.editingwindow.adapter;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {

    public Bitmap image = null;
    public Filter filter = new Filter();

    public String filter_name;
}
