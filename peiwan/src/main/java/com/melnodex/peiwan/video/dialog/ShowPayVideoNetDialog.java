/*
 * Builds a plain vertical dialog in code: the video's title above two text buttons. Each button
 * closes the dialog and then passes the tap to the callback the caller registered.
 */
package com.melnodex.peiwan.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.peiwan.modle.VideoNetBean;

/** A video that must be paid for to be watched (code 10020): 取消 (left) or 付费观看 (right). */
public class ShowPayVideoNetDialog extends Dialog {
    public interface DialogClickCallback {
        void onClickLeft();

        void onClickRight();
    }

    private DialogClickCallback callback;

    public ShowPayVideoNetDialog(Context context, VideoNetBean.ListBean video) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(video.getTitle());
        root.addView(title);
        // The lambdas read callback only when tapped, so it can be set after construction, but it
        // must be set before either button is tapped.
        root.addView(button(context, "取消", () -> callback.onClickLeft()));
        root.addView(button(context, "付费观看", () -> callback.onClickRight()));
        setContentView(root);
    }

    private TextView button(Context context, String text, Runnable action) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        // Dismisses first and then runs the action, so a callback that opens another screen or
        // dialog does so with this one already closing.
        button.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return button;
    }

    public void setDialogClickCallback(DialogClickCallback callback) {
        this.callback = callback;
    }
}
