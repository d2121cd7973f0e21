/*
 * Screen that manages a voice room's admins. initView reads id, voiceId and groupId from the host
 * activity's intent, then loads the admin list for voiceId and shows each admin with a delete
 * button. The add button reveals the sel_all panel with online users of room id, minus the current
 * user. Picking one calls setAdmin. setAdmin and delAdmin both call Api.setAdmin with a true or
 * false flag. On an ok result they send an IM custom message to groupId and post a
 * SetRoomAdminEvent, and both then reload the list.
 */
package com.melnodex.peiwan.ui.fragment;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.api.GsonCall;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.event.SetRoomAdminEvent;
import com.melnodex.peiwan.modle.AdminList;
import com.melnodex.peiwan.modle.HintBean;
import com.melnodex.peiwan.modle.RoomUsersBean;
import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.melnodex.peiwan.utils.im.IMHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AdminSetFragment extends BaseFragment {


    @Override
    protected int getRes() {
        return R.layout.admin_set_fragment;
    }

    @Override
    protected void initView(View view) {
        // The ids must be read before getList(), which sends voiceId; a missing extra leaves the
        // field null.
        id = getActivity().getIntent().getStringExtra("id");
        voiceId = getActivity().getIntent().getStringExtra("voiceId");
        groupId = getActivity().getIntent().getStringExtra("groupId");
        getList();


    }

    /**
     * GsonCall hands onSuccess an already-parsed AdminList; the result replaces bean and redraws
     * the list.
     */
    void getList() {
        Api.getAdminList(voiceId, new GsonCall<AdminList>() {
            @Override
            public void onSuccess(AdminList bean, Call call, Response response) {
                AdminSetFragment.this.bean = bean;
                showList();
            }
        });
    }

    AdminList bean;

    private void showList() {
        // The title shows the current count against a fixed 3, e.g. two admins give "(2/3"
        // followed by the people string and ")".
        title.setText(getContext().getResources().getString(R.string.admin) + "(" + bean.getList().size() + "/3" + getContext().getResources().getString(R.string.people) + ")");
        recy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Each reload sets a new adapter. Each delete listener captures its own row's item, so the
        // id and nickname it sends match the tapped row.
        recy.setAdapter(new BaseQuickAdapter<AdminList.ListBean, BaseViewHolder>(R.layout.admin_set_item, bean.getList()) {
            @Override
            protected void convert(BaseViewHolder helper, final AdminList.ListBean item) {
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.name, item.getUser_nickname());
                helper.getView(R.id.del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delAdmin(item.getUser_id(), item.getUser_nickname());
                    }
                });
            }
        });
    }

    private void delAdmin(String user_id, String nickName) {
        // The loading tip is hidden in both onSuccess and onError, so it does not stay on screen
        // after the request ends.
        QMUITipDialog tip = BGViewUtil.getLoadTip(getContext());
        tip.show();
        Api.setAdmin(false, voiceId, user_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The IM notice and the event below are sent only when isOk() returns true.
                boolean ok = HintBean.get(s).isOk();
                ToastUtils.showShort(ok ? getResources().getString(R.string.update_success) : getResources().getString(R.string.update_error));
                if (ok) {
                    IMHelp.sendIM(LiveRoomEvent.buildCreateSetAdminCustomMessageModel(user_id, nickName, false), groupId);
                    SetRoomAdminEvent event = new SetRoomAdminEvent();
                    event.setUser_id(user_id);
                    // is_admin 0 marks a removal for listeners of the event.
                    event.setIs_admin(0);
                    EventBus.getDefault().post(event);
                }
                // The list is reloaded whether or not the server accepted the change.
                getList();
                tip.hide();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                tip.hide();
            }
        });
    }

    /**
     * Mirrors delAdmin with the flag true and is_admin 1. It also shows the server's msg right
     * after the result toast, so two toasts appear.
     */
    private void setAdmin(final String user_id, final String user_nickname) {

        QMUITipDialog tip = BGViewUtil.getLoadTip(getContext());
        tip.show();
        Api.setAdmin(true, voiceId, user_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean hintBean = HintBean.get(s);
                ToastUtils.showShort(hintBean.isOk() ? getResources().getString(R.string.add_success) : getResources().getString(R.string.add_error));
                if (hintBean.isOk()) {
                    IMHelp.sendIM(LiveRoomEvent.buildCreateSetAdminCustomMessageModel(user_id, user_nickname, true), groupId);
                    SetRoomAdminEvent event = new SetRoomAdminEvent();
                    event.setUser_id(user_id);
                    event.setIs_admin(1);
                    EventBus.getDefault().post(event);
                }
                ToastUtils.showShort(hintBean.getMsg());
                getList();
                tip.hide();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                tip.hide();
            }
        });
    }

    @Override
    @OnClick(R.id.add)
    public void onClick(View view) {
        if (view.getId() == R.id.add) {
            // BGViewUtil.alpha is called with true on sel_all before the user list is fetched and
            // with false after a pick.
            BGViewUtil.alpha(sel_all, true);
            showUser();
        }
    }

    /**
     * One list instance is reused as the selection adapter's data; each fetch clears and refills
     * it.
     */
    private List<RoomUsersBean.UserlistBean> userlistBeans = new ArrayList<>();

    private void showUser() {
        Api.getLiveUsers(id, this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i("在线观众", "onSuccess: " + s);
                RoomUsersBean bean = new Gson().fromJson(s, RoomUsersBean.class);
                // All users are copied first, and the current user is then removed by object. The
                // loop walks the response's list, not userlistBeans, so removing inside it does
                // not disturb the iteration.
                userlistBeans.clear();
                userlistBeans.addAll(bean.getUserlist());
                for (RoomUsersBean.UserlistBean user : bean.getUserlist()) {
                    if (user.getUser_id().equals(SaveData.getInstance().getId()))
                        userlistBeans.remove(user);
                }
                recy_sel.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder> adapter = new BaseQuickAdapter<RoomUsersBean.UserlistBean, BaseViewHolder>(R.layout.admin_set_item, userlistBeans) {
                    @Override
                    protected void convert(BaseViewHolder helper, final RoomUsersBean.UserlistBean item) {
                        helper.setVisible(R.id.del, false);
                        helper.setText(R.id.name, item.getUser_nickname());
                        BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.icon));
                    }
                };
                recy_sel.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // position indexes userlistBeans, the same filtered list the adapter
                        // shows.
                        setAdmin(userlistBeans.get(position).getUser_id(), userlistBeans.get(position).getUser_nickname());
                        BGViewUtil.alpha(sel_all, false);
                    }
                });

            }
        });
    }

    @Override
    protected void initDate(View view) {

    }

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sel_all)
    View sel_all;
    @BindView(R.id.recy_online)
    RecyclerView recy_sel;

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {

    }

    /**
     * Text for the right-hand action, whose click finishes the host activity.
     */
    @Override
    public String getRight() {
        return StringUtils.getString(R.string.complete);
    }

    @Override
    public String getTitle() {
        return StringUtils.getString(R.string.admin_setting);
    }

    @Override
    public void onRightClick() {
        getActivity().finish();
    }

    private String groupId;
    /**
     * id is the room used for online users, and voiceId is the room used for the admin calls. Both
     * are empty until initView runs.
     */
    String id = "", voiceId = "";
}
