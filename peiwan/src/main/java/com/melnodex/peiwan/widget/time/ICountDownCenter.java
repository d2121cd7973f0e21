package com.melnodex.peiwan.widget.time;

import androidx.recyclerview.widget.RecyclerView;

/** A clock that redraws the rows of a list of countdowns on every tick. */
public interface ICountDownCenter {
    void bindRecyclerView(RecyclerView recyclerView);

    void deleteObservers();
}
