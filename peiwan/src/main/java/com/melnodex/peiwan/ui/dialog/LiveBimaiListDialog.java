/*
 * Shows the room's mute list as a bottom, full-screen dialog where each muted user can be released
 * or opened as a profile. Each show() call builds an adapter over the shared adminList and then
 * loads the list for the room creator. delJinyan sends the request with the room voice owner's id
 * and, only when it succeeds, broadcasts the change over IM to the voice group, posts a
 * JinyanDeleteEvent locally and reloads the list.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.api.GsonCall;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.event.JinyanDeleteEvent;
import com.melnodex.peiwan.modle.HintBean;
import com.melnodex.peiwan.modle.JinYanUserList;
import com.melnodex.peiwan.ui.BaseDialog;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.melnodex.peiwan.utils.im.IMHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 禁言列表
 */

public class LiveBimaiListDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recy)
    RecyclerView recy;
    private Context mContext;
    private BaseQuickAdapter adapter;
    /**
     * Holds the muted users. The adapter is built over this same list object, and getUserList
     * refills it in place.
     */
    private List<JinYanUserList.ListBean> adminList = new ArrayList<>();

    public LiveBimaiListDialog(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    @Override
    public int setRes() {
        return R.layout.room_common_list_dialog;
    }

    @Override
    public void show() {
        // All setup below runs again on every show(), creating a new adapter and click listener
        // each time.
        super.show();
        setBottomPop();
        setFullDialog();
        setTrans();
        title.setText("禁言名单");

        recy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recy.setAdapter(adapter = new BaseQuickAdapter<JinYanUserList.ListBean, BaseViewHolder>(R.layout.live_common_list_item, adminList) {
            @Override
            protected void convert(BaseViewHolder helper, JinYanUserList.ListBean item) {
                helper.setText(R.id.name, item.getUser_nickname());
                TextView nameView = (TextView) helper.getView(R.id.name);
                // The original ColorStateList is cached under the R.id.name tag on the first bind,
                // so a reused holder that last drew a VIP row in red gets its default colors back
                // for a row whose is_vip is 0.
                if (nameView.getTag(R.id.name) == null) {
                    nameView.setTag(R.id.name, nameView.getTextColors());
                }
                if (item.getIs_vip() == 1) {
                    nameView.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    nameView.setTextColor((ColorStateList) nameView.getTag(R.id.name));
                }
                BGViewUtil.loadImg(item.getAvatar(), (ImageView) helper.getView(R.id.icon));
                helper.addOnClickListener(R.id.btn);
                helper.addOnClickListener(R.id.icon);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes adminList directly, which matches the rows because the
                // adapter shows this same list.
                JinYanUserList.ListBean item = adminList.get(position);
                switch (view.getId()) {
                    case R.id.btn://解除禁言
                        // The item's getId value is used as the user id both for releasing the
                        // mute and for opening the profile.
                        delJinyan(item.getId());
                        break;
                    case R.id.icon:
                        Common.jumpUserPage(mContext, item.getId());
                        break;
                }
            }
        });
        adapter.notifyDataSetChanged();

        // Loading comes after the adapter is assigned, because the success callback calls
        // adapter.notifyDataSetChanged().
        getUserList();

    }

    private void delJinyan(String userId) {
        QMUITipDialog tipDialog = BGViewUtil.getLoadTip(mContext);
        tipDialog.show();
        // The owner id here comes from the room's voice info, while the list itself is fetched by
        // creator id.
        Api.setMicMute(true, LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(), userId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean bean = JSON.parseObject(s, HintBean.class);
                if (bean.isOk()) {
                    // Room members learn of the change through the closeSpeak IM message with 0
                    // sent to the voice group. Local screens learn of it through the event. Unlike
                    // the admin dialog, the list reloads only on success, and a failure shows the
                    // server's message instead.
                    IMHelp.sendIM(LiveRoomEvent.closeSpeak(userId, 0), LiveInformation.getInstance().getRoomInfo().getVoice().getGroup_id());
                    JinyanDeleteEvent event = new JinyanDeleteEvent();
                    event.setUser_id(userId);
                    EventBus.getDefault().post(event);
                    tipDialog.hide();
                    getUserList();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                    tipDialog.hide();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a transport error only the tip is hidden, and the list is left unchanged.
                super.onError(call, response, e);
                tipDialog.hide();
            }
        });
    }

    private void getUserList() {
        Api.getBanSpeechList(LiveInformation.getInstance().getCreaterId(), new GsonCall<JinYanUserList>() {
            @Override
            public void onSuccess(JinYanUserList bean, Call call, Response response) {
                // 适配器持有同一个列表，只能更新内容
                adminList.clear();
                // When the server returns null data, the list stays empty after the clear, and the
                // dialog shows no rows.
                if (bean.getData() != null) {
                    adminList.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.rl_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                // Hiding keeps the dialog object, so a later show() rebuilds the adapter and loads
                // the list again.
                hide();
                break;
        }
    }
}
