package com.melnodex.peiwan.widget.time;

import androidx.recyclerview.widget.RecyclerView;

/** A clock that ticks for the countdowns shown in a list. */
public interface ICountDownCenter {
    /** Each tick redraws the list's rows. */
    void bindRecyclerView(RecyclerView recyclerView);

    /** Stops the ticks and forgets the lists. */
    void deleteObservers();
}
