/*
 * Shows a paged list of dynamics, either one user's own posts (type "my", filtered by touid) or a
 * feed chosen by type and the saved location. fetchData starts the first load, requestGetData
 * picks the endpoint, and the shared stringCallback parses each page and hands its list to the
 * base class through onLoadDataResult. When another user's posts are viewed, the same callback
 * shows either the list or a close-friend permission panel. Row taps open the detail page, chat or
 * a profile, send a like, or delete after confirmation. An event-bus message resets to page 1, and
 * the gift and SVGA animation handlers run from initView until onDestroy.
 */
package com.melnodex.peiwan.dynamic.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.GlobalVariable;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.dialog.BestFriendDialog;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.dynamic.adaper.DynamicAdapter;
import com.melnodex.peiwan.dynamic.bean.DynamicListModel;
import com.melnodex.peiwan.dynamic.bean.JsonRequestDoGetDynamicList;
import com.melnodex.peiwan.event.RefreshMessageEvent;
import com.melnodex.peiwan.json.DynamicLikeResultBean;
import com.melnodex.peiwan.ui.RewardDynamicActivity;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.utils.DialogHelp;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.GiftAnimationContentView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的动态/他的动态
 */
public class DynamicMyFragment extends BaseListFragment<DynamicListModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, DynamicAdapter.LookMoreClickListener {

    /**
     * "my" sends requestGetData to getMyDynamicList with touid; any other value, null included, is
     * sent as the feed type to getDynamicList together with the saved latitude and longitude.
     */
    private String type;
    /**
     * When null or equal to the logged-in id, the list callback skips the permission check and
     * always shows the list.
     */
    private String touid;
    /** The friendship level the owner asks to see the dynamics (from the list's answer), named by the close-friend tip. */
    private String friendshipLevel;
    /**
     * Set as soon as the first request is sent, not on success, so fetchData reloads later only
     * while the list is empty.
     */
    private boolean isLoad;
    private DynamicAdapter dynamicAdapter;

    @Override
    protected void initSet(View rootView) {

    }

    @Override
    protected void initDisplayData(View rootView) {

    }

    @BindView(R.id.svga_view)
    VoiceRoomSvgaView svga_view;

    @BindView(R.id.ll_gift_content)
    GiftAnimationContentView ll_gift_content;
    @BindView(R.id.permission_ll)
    public LinearLayout permissionLl;
    @BindView(R.id.permission_hint)
    TextView permissionHintTv;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Both handlers are stopped in onDestroy.
        ll_gift_content.startHandel();
        svga_view.startSvgaHandel();
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {

        // The adapter wraps the same dataList that the like and delete callbacks change in place,
        // so their notify calls redraw the right rows.
        dynamicAdapter=new DynamicAdapter(getContext(), dataList);
        dynamicAdapter.setLookMoreClickListener(this);
        return dynamicAdapter;
    }
    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_dynamic_layout, container, false);
    }
    @Override
    protected boolean isRegEvent() {
        return true;
    }

    /**
     * Leaves type and touid null, so requests go to the feed endpoint and the permission check is
     * skipped.
     */
    public DynamicMyFragment() {
    }

    public DynamicMyFragment(String type) {
        this.type = type;
    }

    public DynamicMyFragment(String type , String touid) {
        this.type = type;
        this.touid = touid;
    }




    @Override
    public void fetchData() {
        // Loads on the first visit, or again whenever the list is still empty; for example,
        // returning to a tab whose first page came back empty sends a new request.
        if (!isLoad || dataList.size() == 0) {
            showLoadingDialog(getString(R.string.loading));
            requestGetData(true);
            isLoad = true;
        }
    }


    @Override
    protected void requestGetData(boolean isLoadMore) {
        // The page number comes from the base class, which load-more and the refresh event change
        // before calling here.
        if ("my".equals(type)) {
            Api.getMyDynamicList(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), page, touid, stringCallback);
        } else {
            Api.getDynamicList(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), page, type, SaveData.getInstance().getLat(), SaveData.getInstance().getLng(), stringCallback);
        }
    }

    StringCallback stringCallback = new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {
            hideLoadingDialog();
            JsonRequestDoGetDynamicList model = JsonRequestBase.getJsonObj(s, JsonRequestDoGetDynamicList.class);
            // Only code 1 counts as success; any other code just stops the pull-to-refresh spinner
            // and leaves the list as it was.
            if (StringUtils.toInt(model.getCode()) == 1) {
                // The permission check runs only when touid names a user other than the logged-in
                // one.
                if(touid != null && !touid.equals(SaveData.getInstance().id)){
                    // "1" means the viewer may see the list; any other value hides it and fills
                    // the hint from only_his, the required level and best_friend_look, keeping the
                    // level for the close-friend dialog.
                    if("1".equals(model.getData().getIs_look_info())){
                        permissionLl.setVisibility(View.GONE);
                        mSwRefresh.setVisibility(View.VISIBLE);
                    }else {
                        mSwRefresh.setVisibility(View.GONE);
                        permissionLl.setVisibility(View.VISIBLE);
                        friendshipLevel = model.getData().getFriendship_level();
                        permissionHintTv.setText(getString(R.string.only_his)+ model.getData().getFriendship_level()+getString(R.string.level)+getString(R.string.best_friend_look)+"，");
                    }
                }else{

                    permissionLl.setVisibility(View.GONE);
                    mSwRefresh.setVisibility(View.VISIBLE);
                }
                // The page is still passed to the base class while the list is hidden, so its
                // paging state stays in step.
                onLoadDataResult(model.getData().getList());
            }else{
                mSwRefresh.setRefreshing(false);
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // Clears both the loading dialog and the refresh spinner so neither stays stuck after
            // a failed request.
            super.onError(call, response, e);
            hideLoadingDialog();
            mSwRefresh.setRefreshing(false);
        }
    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_iv_like_count) {
            // The like response returns the whole updated item, not just a count. It replaces the
            // row that was clicked, wherever that row sits when the response arrives.
            final DynamicListModel clicked = dataList.get(position);
            Api.doRequestDynamicLike(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), clicked.getId(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    DynamicLikeResultBean bean = new Gson().fromJson(s, DynamicLikeResultBean.class);
                    if (StringUtils.toInt(bean.getCode()) == 1) {
                        DynamicListModel data = bean.getData();
                        // An index of -1 means the row is no longer in the list, for example after
                        // a refresh, and the updated item is then dropped.
                        int index = dataList.indexOf(clicked);
                        if (index >= 0) {
                            dataList.set(index,data);
                            adapter.notifyItemChanged(index);
                        }
                    } else {
                        // On failure the list stays unchanged and only the server message is
                        // shown.
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            });
        } else if (view.getId() == R.id.item_del) {
            // The delete request is sent only after the user confirms in the dialog.
            DialogHelp.getConfirmDialog(getContext(), getString(R.string.confim_delete_dynamic), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clickDelDynamic(position);
                }
            }).show();
        } else if (view.getId() == R.id.item_tv_chat) {//去聊天
            // A poster with a player level image leads to the order page. Otherwise private chat
            // opens if the viewer is a talker or player, or the poster is one. For example, a
            // plain viewer and a poster with is_player "1" reach private chat, and anyone else
            // reaches the profile page.
            if(TextUtils.isEmpty(dataList.get(position).getPlayer_level_img())) {
                if ("1".equals(GlobalVariable.getInstance().isTalker) || "1".equals(GlobalVariable.getInstance().isPlayer)) {
                    Common.startPrivatePage(getContext(), dataList.get(position).getUid());
                } else {
                    if ("1".equals(dataList.get(position).getIs_talker()) || "1".equals(dataList.get(position).getIs_player())) {
                        Common.startPrivatePage(getContext(), dataList.get(position).getUid());
                    } else {
                        Common.jumpUserPage(getContext(), dataList.get(position).getUid());

                    }
                }
            }else{
                Common.toBuyAccompanyOrder(getContext(),dataList.get(position).getUid());
            }
        } else if (view.getId() == R.id.item_iv_avatar) {
            Common.jumpUserPage(getContext(), dataList.get(position).getUid());
        } else if (view.getId() == R.id.ll_reply) {// 跳转动态详情
            // Same detail page and DYNAMIC_ID extra as onLookMoreClickListener and onItemClick.
            Intent intent = new Intent(getContext(), RewardDynamicActivity.class);
            intent.putExtra("DYNAMIC_ID", dataList.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onLookMoreClickListener(int position) {
        Intent intent = new Intent(getContext(), RewardDynamicActivity.class);
        intent.putExtra("DYNAMIC_ID", dataList.get(position).getId());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMessageEvent event) {
        // Any other message is ignored; this one restarts at page 1 without a loading dialog.
        if (event.getMessage().equals("refresh_dynamic_list")) {
            page = 1;
            requestGetData(false);
        }
    }

    private void clickDelDynamic(final int position) {
        showLoadingDialog(getString(R.string.doing));
        Api.doRequestDelDynamic(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), dataList.get(position).getId(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestBase delResult = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (StringUtils.toInt(delResult.getCode()) == 1) {
                    // The row is removed by the position captured when delete was tapped, and then
                    // the whole list is redrawn.
                    dataList.remove(position);
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure the list is left untouched.
                hideLoadingDialog();
            }
        });
    }

    @OnClick({R.id.permission_tv})
    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first.
        super.onClick(v);
        if(v.getId()==R.id.permission_tv){
            // Type 3, with the level kept from the last response that hid the list; it stays null
            // if no such response came.
            BestFriendDialog dialog = new BestFriendDialog(getContext(), 3, friendshipLevel);
            dialog.showCenter();
            dialog.setSelectItemListener(new BestFriendDialog.SelectItemListener() {
                @Override
                public void onConfimClickListener() {
                    // Confirming on one's own id only shows a toast; otherwise private chat with
                    // touid opens with the extra flag set to true.
                    if (SaveData.getInstance().id.equals(touid)) {
                        ToastUtils.showShort(getString(R.string.cant_reward_self));
                        return;
                    }
                    Common.startPrivatePage(getContext(),touid, true);
                }

                @Override
                public void onReacMoreClickListener() {
                    // The friend-info page address comes from the app config loaded at startup.
                    WebViewActivity.openH5Activity(getContext(), true, getString(R.string.best_frend_tip), ConfigModel.getInitData().getApp_h5().getFriend_info());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The views may already have been cleared by unbinding, so each one is checked before its
        // handler is stopped.
        if(svga_view!=null) {
            svga_view.stopSvgaHandel();
        }
        if(ll_gift_content!=null) {
            ll_gift_content.stopHandel();
        }
    }



    @Override
    public void onLoadMoreRequested() {
        // Utils.isHasNextPageSmall judges from the current list size whether another page can
        // exist; if so, page is raised and the next page fetched, otherwise load-more is marked
        // finished.
        if(Utils.isHasNextPageSmall(dataList.size())){
            page++;
            requestGetData(false);
        }else{
            baseQuickAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转动态详情
        Intent intent = new Intent(getContext(), RewardDynamicActivity.class);
        intent.putExtra("DYNAMIC_ID", dataList.get(position).getId());
        startActivity(intent);
    }

}
