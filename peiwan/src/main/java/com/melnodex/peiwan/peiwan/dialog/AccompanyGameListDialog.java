/*
 * The constructor builds a scrolling column and requests the game list right away, adding one
 * tappable text per game from every group when the reply comes. A tap closes the dialog and
 * reports the game's id as a string, with its name.
 */
package com.melnodex.peiwan.peiwan.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.ixnenor.common.dialog.BGDialogBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.json.GameListBean;
import com.melnodex.peiwan.peiwan.json.GameBeanX;

import okhttp3.Call;
import okhttp3.Response;

/** The games to pick from (Api.getGameListData); a tap hands the game's id and name on and closes. */
public class AccompanyGameListDialog extends BGDialogBase {

    public interface SelectItemListener {
        void onSelectItemListener(String gameId, String gameName);

        void onDismissListener();
    }

    /**
     * Filled by the request callback, which may run after the dialog is shown.
     */
    private final LinearLayout root;
    private SelectItemListener listener;

    public AccompanyGameListDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        setContentView(scroll);
        // Runs on every dismiss, including the one after a pick.
        setOnDismissListener(d -> {
            if (listener != null) listener.onDismissListener();
        });
        Api.getGameListData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                GameListBean bean = new Gson().fromJson(s, GameListBean.class);
                // A reply with any other code leaves the list empty, with no message.
                if (bean.getCode() != 1) return;
                for (GameListBean.ListBean group : bean.getData().getList()) {
                    for (GameBeanX game : group.getGame_list()) {
                        TextView item = new TextView(getContext());
                        item.setText(game.getName());
                        item.setPadding(40, 30, 40, 30);
                        item.setOnClickListener(v -> {
                            dismiss();
                            // The listener is read at tap time; id + "" turns, e.g., 5 into "5".
                            if (listener != null) listener.onSelectItemListener(game.getId() + "", game.getName());
                        });
                        root.addView(item);
                    }
                }
            }
        });
    }

    public void setSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }
}
