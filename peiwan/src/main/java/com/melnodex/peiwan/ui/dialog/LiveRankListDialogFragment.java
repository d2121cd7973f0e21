/*
 * Builds its whole content in code as one padded text view, filled from the LiveInformation
 * singleton's current room and read once when the view is created.
 */
package com.melnodex.peiwan.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melnodex.peiwan.base.LiveInformation;

/** The room's ranking panel: the room's name and id. */
public class LiveRankListDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setPadding(40, 40, 40, 40);
        // The room info or its voice part can be absent; the text then stays empty rather than
        // failing.
        if (LiveInformation.getInstance().getRoomInfo() != null && LiveInformation.getInstance().getRoomInfo().getVoice() != null) {
            text.setText(LiveInformation.getInstance().getRoomInfo().getVoice().getTitle());
        }
        return text;
    }
}
