/*
 * Builds the whole view in the constructor from the two label lists. Every row's tap dismisses the
 * dialog and calls onSelected with no argument, so the callback learns that a row was tapped but
 * not which one.
 */
package com.melnodex.peiwan.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;
import com.melnodex.peiwan.live.bean.VoiceLabelBean;

import java.util.List;

/**
 * A room type's labels, those chosen marked "✓"; a pick closes it and tells the callback (LiveReadyActivity
 * then loads its labels again). No first-commit line names a call that stores a pick.
 */
public class LiveTagSelectDialog extends BGDialogBase {
    public interface LiveTagSelectCallback {
        void onSelected();
    }

    public LiveTagSelectDialog(Context context, List<VoiceLabelBean> chosen, List<VoiceLabelBean> labels, LiveTagSelectCallback callback) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        // Tapping outside closes the dialog without calling the callback.
        setCanceledOnTouchOutside(true);
        // A null label list leaves an empty dialog. The chosen list is iterated for every label,
        // so it must be non-null whenever labels is.
        if (labels == null) return;
        for (VoiceLabelBean label : labels) {
            boolean isChosen = false;
            // Scans all of chosen with no early exit. For example, chosen ids 3 and 5 with a label
            // of id 5 give true, and the row reads the name followed by " ✓".
            for (VoiceLabelBean c : chosen) isChosen |= c.getId() == label.getId();
            TextView button = new TextView(context);
            button.setText(isChosen ? label.getName() + " ✓" : label.getName());
            button.setGravity(Gravity.CENTER);
            button.setPadding(40, 30, 40, 30);
            button.setOnClickListener(v -> {
                dismiss();
                callback.onSelected();
            });
            root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
