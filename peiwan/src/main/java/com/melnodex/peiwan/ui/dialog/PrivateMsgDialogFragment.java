package com.melnodex.peiwan.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.melnodex.peiwan.ui.fragment.ConversationFragment;

/** The room's private messages panel: the user's chats, as the message tab lists them (a tap opens the chat). */
public class PrivateMsgDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(View.generateViewId());
        frame.setMinimumHeight(800);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getChildFragmentManager().beginTransaction().replace(view.getId(), new ConversationFragment()).commit();
    }
}
