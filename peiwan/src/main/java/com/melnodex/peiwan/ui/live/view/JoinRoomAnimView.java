/*
 * Queues joining users and shows one name at a time for SHOW_MS. start begins draining the queue,
 * each showNext schedules the next step, and stop cancels the pending step and hides the view.
 */
package com.melnodex.peiwan.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.http.okhttp.base.UserModel;
import com.melnodex.peiwan.R;

import java.util.ArrayDeque;

/** "x entered the room", shown for each user who joins, one after the other. */
public class JoinRoomAnimView extends TextView {
    private static final long SHOW_MS = 2500;
    private final ArrayDeque<UserModel> queue = new ArrayDeque<>();
    private boolean running;
    private final Runnable next = this::showNext;

    public JoinRoomAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void addItem(UserModel user) {
        queue.add(user);
        // Only starts a round when the view is idle; while a name is showing, the scheduled step
        // picks up the new user.
        if (running && getVisibility() != VISIBLE) showNext();
    }

    public void start() {
        running = true;
        showNext();
    }

    public void stop() {
        running = false;
        removeCallbacks(next);
        setVisibility(GONE);
    }

    private void showNext() {
        // When stopped, nothing is polled, so queued users wait for the next start.
        UserModel user = running ? queue.poll() : null;
        if (user == null) {
            setVisibility(GONE);
            return;
        }
        setText(user.getUser_nickname() + " " + getContext().getString(R.string.join_room));
        setVisibility(VISIBLE);
        postDelayed(next, SHOW_MS);
    }
}
