/*
 * View holder for banner video pages; it looks up the SampleCoverVideo with id player inside the
 * item view once, when constructed.
 */
package com.comm.library.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.library.R;
import com.comm.library.weight.video.SampleCoverVideo;

public class VideoHolder extends RecyclerView.ViewHolder {

    public SampleCoverVideo player;

    public VideoHolder(View itemView) {
        super(itemView);
        player = itemView.findViewById(R.id.player);
    }
}
