package com.melnodex.peiwan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.ui.dialog.RankDialogFragment;

/** A seat user's "true love" ranking in a voice room, inside RankDialogFragment. */
public class VoiceUserTicketRankListFragment extends Fragment {
    private LiveRoomInfoBean roomData;
    private RoomCallBack roomCallBack;
    private RankDialogFragment.RankDialogDismiss onDismiss;

    public static VoiceUserTicketRankListFragment newInstance(boolean isManager, String toUserId, String roomId, String name) {
        VoiceUserTicketRankListFragment fragment = new VoiceUserTicketRankListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isManager", isManager);
        args.putString("toUserId", toUserId);
        args.putString("roomId", roomId);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRoomData(LiveRoomInfoBean roomData) {
        this.roomData = roomData;
    }

    public void setRoomCallBack(RoomCallBack roomCallBack) {
        this.roomCallBack = roomCallBack;
    }

    public void setOnDismiss(RankDialogFragment.RankDialogDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setText(requireArguments().getString("name"));
        empty.setOnClickListener(v -> onDismiss.dismissDialog());
        return empty;
    }
}
