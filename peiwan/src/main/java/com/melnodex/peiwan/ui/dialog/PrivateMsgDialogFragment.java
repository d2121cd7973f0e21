package com.melnodex.peiwan.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** The room's private messages panel: the user's chats are on the message tab. */
public class PrivateMsgDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setPadding(40, 40, 40, 40);
        text.setText("私信");
        return text;
    }
}
