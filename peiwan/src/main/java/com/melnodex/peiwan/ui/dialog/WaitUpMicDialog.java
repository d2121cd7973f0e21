/*
 * A bottom dialog that shows the queue of users asking for a mic seat in the current room and lets
 * the viewer apply, cancel an application or leave a seat. show(callback) stores the RoomCallBack
 * and requests the wait list for the room's voice user_id. The Gson-parsed WaitMicBean goes to
 * showList, which keeps it in the bean field, fills the list and sets the up button's text and
 * background from voice_status. onClick reads that stored status again to choose which callback
 * method to call, so the button does nothing until a list response has arrived.
 */
package com.melnodex.peiwan.ui.dialog;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.EvenWheatBean;
import com.melnodex.peiwan.modle.WaitMicBean;
import com.melnodex.peiwan.ui.BaseDialog;
import com.melnodex.peiwan.ui.WaitUpMicSelectDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class WaitUpMicDialog extends BaseDialog {


    @Override
    public int setRes() {
        // Layout that the BaseDialog inflates and that supplies the up, recy, rank and rl_close
        // views.
        return R.layout.dialo_wait_up;
    }

    @BindView(R.id.up)
    TextView up;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.rank)
    TextView rank;


    private Activity mActivity;

    @Override
    public void init() {
        super.init();
        // show() calls setTrans() again after super.show(), so the transparent setting is applied
        // on both paths.
        setTrans();
    }

    public WaitUpMicDialog(Activity activity) {
        super(activity);
        // The activity is kept for the list's layout manager and as the context of the
        // RoomUserInfoDialog opened from a row.
        mActivity = activity;
    }

    /**
     * Assigned in show() before the list request starts, so it is already set whenever bean is
     * non-null in onClick.
     */
    private RoomCallBack callback;

    public void show(RoomCallBack callBack) {
        super.show();
        // Sizing and bottom placement are applied only after super.show() has run.
        setHeight(0.6f);
        setWidth(1.0f);
        setBottomPop();
        setTrans();
        callback = callBack;
        // Only onSuccess is overridden, so a failed request leaves bean null and the up button
        // inert.
        Api.getWaitMicList(LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                WaitMicBean bean = new Gson().fromJson(s, WaitMicBean.class);
                showList(bean);
            }
        });

    }

    /**
     * Replaced on every successful response; null until the first one, which onClick checks.
     */
    private WaitMicBean bean;

    /**
     * The up button's original background, captured once so that states "0" and "2" can restore it
     * after state "1" swapped in the gray shape. The flag stops a later showList from capturing
     * the gray one: status "1" first saves the original and sets gray, and a later status "0" puts
     * the original back.
     */
    private Drawable upBackground;
    private boolean upBackgroundSaved;

    private void showList(WaitMicBean bean) {
        this.bean = bean;
        // A new layout manager and adapter are created on each call, so each response rebuilds the
        // list.
        recy.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The text carries the queue size, e.g. 3 entries put 3 inside the parentheses; an empty
        // list shows the other message. rank is only made visible for status "1".
        rank.setText(bean.getList().size() > 0 ? "申请上麦(" + bean.getList().size() + "人)" : "暂无人申请上麦");
        BaseQuickAdapter<WaitMicBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<WaitMicBean.ListBean, BaseViewHolder>(R.layout.mic_man_item, bean.getList()) {
            @Override
            protected void convert(BaseViewHolder helper, WaitMicBean.ListBean item) {

                // mic_on and right are hidden on every row, whatever the item.
                helper.setVisible(R.id.mic_on, false);
                helper.setVisible(R.id.right, false);
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.mic_icon));
                helper.setText(R.id.mic_name, item.getUser_nickname());
                TextView name = helper.getView(R.id.mic_name);
                // The first time a row's name view is bound, its original ColorStateList is stored
                // as a tag keyed by R.id.mic_name. A recycled row that last showed a VIP in red
                // can then switch back to the original color.
                if (name.getTag(R.id.mic_name) == null)
                    name.setTag(R.id.mic_name, name.getTextColors());
                // is_vip 1 gives red text; any other value restores the saved color.
                if (item.getIs_vip() == 1)
                    name.setTextColor(mContext.getResources().getColor(R.color.red));
                else
                    name.setTextColor((ColorStateList) name.getTag(R.id.mic_name));

            }
        };
        recy.setAdapter(adapter);
        // `bean` here is the showList parameter, the same list the adapter shows, so position
        // indexes it directly. The user dialog gets the same callback, and this dialog is then
        // hidden.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                new RoomUserInfoDialog(mActivity).show(bean.getList().get(position).getUser_id(), callback);
                hide();
            }
        });
        if (!upBackgroundSaved) {
            upBackground = up.getBackground();
            upBackgroundSaved = true;
        }
        // Any status other than "0", "1" or "2" leaves the button and rank as they were from the
        // previous response.
        switch (bean.getVoice_status()) {
            case "0"://未申请

                up.setText("申请上麦");
                up.setBackground(upBackground);
                rank.setVisibility(View.GONE);
                break;
            case "1": //申请中
                up.setText("取消上麦");
                up.setBackgroundResource(R.drawable.shape_bt_gray);
                rank.setVisibility(View.VISIBLE);
                break;
            case "2": //通过
                up.setText("下麦");
                up.setBackground(upBackground);
                rank.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    @OnClick({R.id.up, R.id.rl_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                hide();
                break;
            case R.id.up:
                // Without a loaded list there is no status to act on.
                if (bean == null) return;
                switch (bean.getVoice_status()) {
                    case "0"://未申请
                        // With no empty seat id, a toast is shown and the method returns before
                        // hide(), so this dialog stays open.
                        if (TextUtils.isEmpty(LiveInformation.getInstance().getRoomInfo().getEmptWheatId())) {
                            ToastUtils.showShort("座位已满");
                            return;
                        } else {
                            // The seat picker is shown. This dialog is still hidden by the hide()
                            // after the switch, and the chosen mic number goes straight to the
                            // callback.
                            WaitUpMicSelectDialog dialog = new WaitUpMicSelectDialog(context);
                            dialog.show();
                            dialog.setMicSelectListener(new WaitUpMicSelectDialog.MicSelectListener() {


                                @Override
                                public void onMicSelectListener(String micNumber) {
                                    callback.onRoomCallbackApplyMic(micNumber);
                                }
                            });
                        }
                        break;
                    case "1": //申请中
                        // Status "1": cancels the pending application.
                        callback.onRoomCallbackCancelApply();
                        break;
                    case "2": //通过
                        // Status "2": findMe gives this user's seat. getLocation() minus 1 is
                        // passed, e.g. location 3 becomes 2. If no seat is found, nothing is sent,
                        // but the dialog still hides.
                        EvenWheatBean evenWheatBean = LiveInformation.getInstance().getRoomInfo().findMe();
                        if (evenWheatBean != null) {
                            callback.onRoomCallbackLeaveMic(evenWheatBean.getLocation() - 1);
                        }
                        break;
                    default:
                        break;

                }
                // Reached for every status, so the dialog closes after any action except the
                // full-seat case.
                hide();
                break;
        }
    }
}
