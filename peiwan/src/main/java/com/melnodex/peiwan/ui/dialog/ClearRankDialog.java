/*
 * Dialog that resets vote tickets on the server, either for one given user or for all users
 * currently listed on the room's mic seats. show records the target id and the two callbacks, and
 * the three buttons are routed to onClick through the binding class. clearData sends the reset
 * request for the room's voice user id. When the response is OK, it hides the dialog, asks the
 * rank dialog to dismiss and passes the reset id string to the room callback. The server's message
 * is toasted in every case.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.fragment.VoiceUserTicketRankListFragment;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.EvenWheatBean;
import com.melnodex.peiwan.modle.HintBean;
import com.melnodex.peiwan.ui.BaseDialog;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ClearRankDialog extends BaseDialog {

    private RoomCallBack callback;
    private RankDialogFragment.RankDialogDismiss rankDialogDismiss;
    private VoiceUserTicketRankListFragment voiceUserTicketRankListFragment;

    public ClearRankDialog(Context context ) {
        super(context);
    }

    public void init(){
        super.init();
        setBottomPop();
        setTrans();
    }
    /**
     * Rebuilds the users list from the room's even_wheat entries on each call and joins their user
     * ids with commas. For example, ids 12 and 34 give "12,34", and an empty list gives "".
     */
    private String getSendUID(){
        users.clear();
        users.addAll(LiveInformation.getInstance().getRoomInfo().getEven_wheat());
        if (users.size() == 0){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (!TextUtils.isEmpty(sb.toString())){
                sb.append(",");
            }
            sb.append(users.get(i).getUser_id());
        }
        LogUtils.i("getSendUID: " + sb.toString());
        return sb.toString();
    }
    private List<EvenWheatBean> users = new ArrayList<>();
    private String to_user_id;
    /**
     * The dialog is shown before the target and callbacks are stored. The buttons read them only
     * on click, later.
     */
    public void show(String to_user_id,RoomCallBack callback,RankDialogFragment.RankDialogDismiss rankDialogDismiss) {
        super.show();
        setWidth(1f);
        this.to_user_id = to_user_id;
        this.callback = callback;
        this.rankDialogDismiss = rankDialogDismiss;
    }

    @OnClick({R.id.clear_this_user_ticket , R.id.clear_all_user_ticket,R.id.click_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_this_user_ticket://清除该用户的票
                clearData(to_user_id);
                break;
            case R.id.clear_all_user_ticket://清除所有上麦用户的票
                // An empty id list means nobody is on a seat, so a toast is shown instead of a
                // request. getSendUID runs again below and rebuilds the list.
                if (TextUtils.isEmpty(getSendUID())){
                    ToastUtils.showShort("没有可重置的普通嘉宾");
                    return;
                }
                clearData(getSendUID());
                break;

            case R.id.click_cancel:
                hide();
                break;
        }
    }

    /**
     * The parameter shadows the field. It holds either the single user id or the comma-joined
     * list, and that same string is passed to onRoomCallbackClearTicket.
     */
    private void clearData(String to_user_id){
        Api.doRequestVoiceReset(LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(), to_user_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (HintBean.get(s).isOk()){
                    hide();
                    if (rankDialogDismiss != null){
                        rankDialogDismiss.dismissDialog();
                    }
                    if (callback != null){
                        callback.onRoomCallbackClearTicket(to_user_id);
                    }
                }
                // The toast runs whether or not the response was OK, so failures also show the
                // server's message.
                ToastUtils.showShort(HintBean.get(s).getMsg());
            }
        });
    }


    public int setRes() {
        return R.layout.dialog_clear_rank;
    }

}
