/*
 * Builds a one-line input row in code: a mention-aware edit field beside a send label. The
 * starting text and a mention can come from setters that may run before the view exists. On send,
 * the trimmed text goes to the room callback, as a mention message when the field holds mentions
 * and as a plain message otherwise, and the dialog closes.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.json.AtUserBean;
import com.melnodex.peiwan.utils.ContactEditText;

/** The room's message input: the text goes out as a room message, with its @-mentions. */
public class MsgInputDialogFragment extends DialogFragment {
    private final Context context;
    private final RoomCallBack callBack;
    private ContactEditText input;
    private String atMsg = "";
    /**
     * A mention requested before onCreateView; only the latest such request is kept, and it is
     * applied once the field exists.
     */
    private AtUserBean pendingAt;

    public MsgInputDialogFragment(Context context, RoomCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /** Starts the input with this text. */
    public void setAtMsg(String atMsg) {
        this.atMsg = atMsg;
    }

    /** Mentions this user in the input. */
    public void setAtPeopleInputData(AtUserBean user) {
        if (input != null) input.addSpan(user);
        else pendingAt = user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        input = new ContactEditText(inflater.getContext(), null);
        // setText replaces the field's whole content, so the pending mention is added after it.
        input.setText(atMsg);
        if (pendingAt != null) input.addSpan(pendingAt);
        TextView send = new TextView(inflater.getContext());
        send.setText("发送");
        send.setPadding(24, 12, 24, 12);
        root.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and leaves the dialog open.
            if (text.isEmpty()) return;
            // Nicknames and uids are joined in the same order with commas: mentions A (uid 7) and
            // B (uid 9) give "A,B" and "7,9".
            StringBuilder names = new StringBuilder(), uids = new StringBuilder();
            for (AtUserBean at : input.getAtNameList()) {
                if (names.length() > 0) {
                    names.append(",");
                    uids.append(",");
                }
                names.append(at.getNickName());
                uids.append(at.getUid());
            }
            if (uids.length() > 0) callBack.onRoomCallbackSendAtMsg(text, names.toString(), uids.toString());
            else callBack.onRoomCallbackSendMsg(text);
            dismiss();
        });
        return root;
    }
}
