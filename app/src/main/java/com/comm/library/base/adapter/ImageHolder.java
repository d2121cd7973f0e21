/*
 * View holder for banner image pages; it keeps the item view, cast to ZoomImageView, in a public
 * field.
 */
package com.comm.library.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.library.ZoomImageView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public  ZoomImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException unless the inflated item view is itself a
        // ZoomImageView.
        imageView = (ZoomImageView)itemView;
    }
}
