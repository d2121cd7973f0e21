/*
 * Shows the room creator's administrators as a bottom, full-screen list where the viewer can
 * revoke an admin or open that user's profile. Each show() call builds a new adapter over the
 * shared adminList and then asks the server for the list. getAdminList refills adminList in place
 * so the adapter sees the change. Tapping the row button runs delAdmin, which calls the server,
 * announces the change over IM and EventBus when the server accepts it, and then reloads the list.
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

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.api.GsonCall;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.event.SetRoomAdminEvent;
import com.melnodex.peiwan.modle.AdminList;
import com.melnodex.peiwan.modle.HintBean;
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

public class LiveAdminListDialog extends BaseDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Kept for resource lookups, the loading tip and profile navigation, all of which run after
     * construction.
     */
    private Context mContext;
    private BaseQuickAdapter adapter;
    /**
     * The adapter is built over this same list object, so every update must change its contents
     * rather than replace the reference.
     */
    private List<AdminList.ListBean> adminList = new ArrayList<>();

    public LiveAdminListDialog(Context context) {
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
        // All setup below runs again on every show(), so a reopened dialog gets a new adapter and
        // click listener over the same adminList.
        super.show();
        setBottomPop();
        setFullDialog();
        setTrans();
        title.setText("我的管理员");

        recy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recy.setAdapter(adapter = new BaseQuickAdapter<AdminList.ListBean, BaseViewHolder>(R.layout.live_common_list_item, adminList) {
            @Override
            protected void convert(BaseViewHolder helper, AdminList.ListBean item) {
                helper.setText(R.id.name, item.getUser_nickname());
                TextView nameView = (TextView) helper.getView(R.id.name);
                // The first bind stores the view's original ColorStateList under the R.id.name
                // tag. If a holder that drew a VIP row in red is later reused for a row whose
                // is_vip is 0, the stored colors are put back instead of staying red.
                if (nameView.getTag(R.id.name) == null) {
                    nameView.setTag(R.id.name, nameView.getTextColors());
                }
                if (item.getIs_vip() == 1) {
                    nameView.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    nameView.setTextColor((ColorStateList) nameView.getTag(R.id.name));
                }
                BGViewUtil.loadImg(item.getAvatar(), (ImageView) helper.getView(R.id.icon));
                // Registering these child ids sends taps on the button and the avatar to the
                // OnItemChildClickListener set below.
                helper.addOnClickListener(R.id.btn);
                helper.addOnClickListener(R.id.icon);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes adminList directly, which matches the rows because the
                // adapter displays this same list.
                AdminList.ListBean item = adminList.get(position);
                switch (view.getId()) {
                    case R.id.btn://取消管理员
                        delAdmin(item.getUser_id(), item.getUser_nickname());
                        break;
                    case R.id.icon:
                        Common.jumpUserPage(mContext, item.getUser_id());
                        break;
                }
            }
        });
        adapter.notifyDataSetChanged();

        // The fetch must come after the adapter is assigned, because its success callback calls
        // adapter.notifyDataSetChanged() and would dereference null otherwise.
        getAdminList();

    }

    private void delAdmin(String userId, String name) {
        // The loading tip stays up until the request ends and is hidden on success, on failure and
        // on error.
        QMUITipDialog tipDialog = BGViewUtil.getLoadTip(mContext);
        tipDialog.show();
        Api.setAdmin(false, LiveInformation.getInstance().getCreaterId(), userId,
                new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        HintBean bean = HintBean.get(s);
                        if (bean.isOk()) {
                            ToastUtils.showShort("修改成功");
                            // Room members are told through an IM group message, and local screens get
                            // a SetRoomAdminEvent with is_admin 0. This runs only when the server accepted
                            // the change, and the reload afterwards brings the list back in line with server state.
                            IMHelp.sendIM(LiveRoomEvent.buildCreateSetAdminCustomMessageModel(userId,
                                    name, false), LiveInformation.getInstance().getGroupId());
                            SetRoomAdminEvent event = new SetRoomAdminEvent();
                            event.setUser_id(userId);
                            event.setIs_admin(0);
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtils.showShort("修改失败");
                        }
                        // The list is reloaded whether or not the server accepted the change, so
                        // the rows always match what the server returns.
                        tipDialog.hide();
                        getAdminList();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        tipDialog.hide();
                    }
                });
    }

    private void getAdminList() {
        Api.getAdminList(LiveInformation.getInstance().getCreaterId(), new GsonCall<AdminList>() {
            @Override
            public void onSuccess(AdminList bean, Call call, Response response) {
                // Clearing and refilling in place keeps the adapter's reference valid, for example
                // 3 old rows become 2 new ones after an admin is removed.
                adminList.clear();
                adminList.addAll(bean.getList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.rl_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                // Hiding keeps the dialog object, so a later show() runs the full setup and fetch
                // again.
                hide();
                break;
        }
    }
}
