/*
 * Lists the local songs found at construction as full-width rows in a rounded white panel; a tap
 * hands the whole list and the tapped index to the MusicManager singleton. The list is read once,
 * so songs added later appear only in a newly built dialog.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/** The room's song list (the songs downloaded, as the music screen's play list holds them): a song plays when tapped. */
public class MusicPlayListDialog extends BGDialogBase {
    public void unRegister() {
    }

    public void hide() {
        dismiss();
    }

    public MusicPlayListDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        java.util.List<com.melnodex.peiwan.ui.live.music.LiveSongModel> songs = com.melnodex.peiwan.ui.live.music.LocalMusicUtils.getDirMusicList("");
        // With no songs, the panel stays empty.
        for (int i = 0; i < songs.size(); i++) {
            final int position = i;
            // Passing the full list with a position starts the player at the tapped song within
            // that list; the dialog stays open after the tap.
            addButton(root, songs.get(i).getTitle(), () -> com.melnodex.peiwan.ui.live.service.MusicManager.getInstance().playMusic(songs, position));
        }
    }

    private TextView addButton(LinearLayout root, String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
