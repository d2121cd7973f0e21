/*
 * Shows a paged list of dynamic posts on top of BaseListFragment and handles every tap inside a
 * row. Taps on the row or on "look more" open RewardDynamicActivity for that post. Child views
 * send a like request, delete after confirmation, route to chat, a user page or an order screen,
 * or open the reward screen with its gift dialog flag set. List responses go through the public
 * stringCallback into onLoadDataResult or onLoadDataError. onLoadMoreRequested advances page, and
 * a "refresh_dynamic_list" event resets page to 1 before requesting again.
 */
package com.melnodex.peiwan.dynamic.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.GlobalVariable;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.dynamic.adaper.DynamicAdapter;
import com.melnodex.peiwan.dynamic.bean.DynamicListModel;
import com.melnodex.peiwan.dynamic.bean.JsonRequestDoGetDynamicList;
import com.melnodex.peiwan.event.RefreshMessageEvent;
import com.melnodex.peiwan.json.DynamicLikeResultBean;
import com.melnodex.peiwan.ui.RewardDynamicActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.DialogHelp;
import com.melnodex.peiwan.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicChildFragment extends BaseListFragment<DynamicListModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, DynamicAdapter.LookMoreClickListener {

    /**
     * Kept as a field so the look-more listener can be attached when getBaseQuickAdapter builds
     * it.
     */
    private DynamicAdapter dynamicAdapter;
    private String touid;

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built over the base class's dataList, and the notify calls below redraw
        // rows after dataList changes.
        dynamicAdapter = new DynamicAdapter(getContext(), dataList);
        dynamicAdapter.setLookMoreClickListener(this);
        return dynamicAdapter;
    }

    @Override
    protected void initSet(View baseView) {

    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    protected void requestGetData(boolean isLoadMore) {

    }

    @Override
    protected void initDisplayData(View baseView) {


    }

    /**
     * Set to true by the first fetchData call; after that fetchData only reloads while dataList is
     * empty.
     */
    public boolean isLoad;

    @Override
    public void fetchData() {
        // Example: on the first visit isLoad is false, so the list loads; on a later visit with 10
        // items nothing happens; with 0 items it loads again and shows the loading dialog.
        if (!isLoad || dataList.size() == 0) {
            showLoadingDialog(getContext().getResources().getString(R.string.loading));
            requestGetData(true);
            isLoad = true;

        }
    }

    //获取局部刷新数据后 手动刷新了数据 只刷新你点的哪个点赞view
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_iv_like_count) {
            // The model object is captured, not just the position, so the reply can find the row
            // again by identity even if the list has shifted in the meantime.
            final DynamicListModel clicked = dataList.get(position);
            Api.doRequestDynamicLike(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),
                    clicked.getId(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            DynamicLikeResultBean dynamicLikeResultBean = new Gson().fromJson(s, DynamicLikeResultBean.class);
                            // The code is parsed with StringUtils.toInt; only 1 counts as success,
                            // and any other code shows the server's message as a toast.
                            if (StringUtils.toInt(dynamicLikeResultBean.getCode()) == 1) {
                                DynamicListModel model = dynamicLikeResultBean.getData();
                                // The server sends back the whole updated item, so it replaces the
                                // clicked row wherever it sits now. Only that row is redrawn, not the whole list.
                                int index = dataList.indexOf(clicked);
                                // indexOf returns -1 when the row is no longer in dataList, for
                                // example after a delete or a refresh, and in that case the reply
                                // is dropped.
                                if (index >= 0) {
                                    dataList.set(index, model);
                                    adapter.notifyItemChanged(index);
                                }

                            } else {
                                ToastUtils.showShort(dynamicLikeResultBean.getMsg());

                            }

                        }


                    });


        } else if (view.getId() == R.id.item_del) {
            // The delete request is sent only from the dialog's confirm button, using the position
            // from the time of the tap.
            DialogHelp.getConfirmDialog(getContext(), getString(R.string.confim_delete_dynamic), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clickDelDynamic(position);
                }
            }).show();
        } else if (view.getId() == R.id.item_tv_chat) { // 聊天
            // A post that has a player level image opens the accompany-order screen. Otherwise
            // private chat opens when either the current user or the poster is a talker or player
            // (flag "1"). If neither is, the poster's user page opens instead.
            if (TextUtils.isEmpty(dataList.get(position).getPlayer_level_img())){
                if ("1".equals(GlobalVariable.getInstance().isTalker)||"1".equals(GlobalVariable.getInstance().isPlayer)){
                    Common.startPrivatePage(getContext(), dataList.get(position).getUid());
                }else {
                    if ("1".equals(dataList.get(position).getIs_talker())||"1".equals(dataList.get(position).getIs_player())){
                        Common.startPrivatePage(getContext(), dataList.get(position).getUid());
                    }else{
                        Common.jumpUserPage(getContext(), dataList.get(position).getUid());
                    }
                }

            }else{
                Common.toBuyAccompanyOrder(getContext(),dataList.get(position).getUid());
            }

        } else if (view.getId() == R.id.item_iv_avatar) { //头像
            Common.jumpUserPage(getContext(), dataList.get(position).getUid());
        } else if (view.getId() == R.id.ll_reply) {
            // IS_SHOWGIFT_DIALOG is set only for the reply area; row taps and "look more" send
            // just DYNAMIC_ID.
            Intent mIntent = new Intent(getContext(), RewardDynamicActivity.class);
            mIntent.putExtra("DYNAMIC_ID", dataList.get(position).getId());
            mIntent.putExtra("IS_SHOWGIFT_DIALOG", true);
            startActivity(mIntent);
        }
    }

    @Override
    public void onLookMoreClickListener(int position) {
        // Opens the same detail screen as a row tap, without the gift dialog flag.
        Intent intent = new Intent(getContext(), RewardDynamicActivity.class);
        intent.putExtra("DYNAMIC_ID", dataList.get(position).getId());
        startActivity(intent);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMessageEvent messageEvent) {
        // Any other message is ignored; on a match, paging restarts at 1 and the request is made
        // with isLoadMore false.
        if (messageEvent.getMessage().equals("refresh_dynamic_list")) {
            page = 1;
            requestGetData(false);
        }
    }


    /**
     * The loading dialog is hidden on both success and network error. On code 1 the row at
     * position is removed locally; any other code leaves the list unchanged.
     */
    private void clickDelDynamic(final int position) {
        showLoadingDialog(getString(R.string.doing) + "...");
        Api.doRequestDelDynamic(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), dataList.get(position).getId(), new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestBase jsonRequestBase = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                int code = StringUtils.toInt(jsonRequestBase.getCode());
                if (code == 1) {
                    dataList.remove(position);
                    // The whole list is redrawn because every row after the removed one moves up
                    // one position.
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });
    }

    /**
     * This is the shared callback for list requests. On code 1 the list goes to onLoadDataResult.
     * On any other code, or on a network error, the page fails: onLoadDataError.
     */
    public StringCallback stringCallback = new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {
            // The dialog is hidden before parsing so it closes whatever the result code is.
            hideLoadingDialog();
            JsonRequestDoGetDynamicList jsonRequestDoGetDynamicList = JsonRequestBase.getJsonObj(s, JsonRequestDoGetDynamicList.class);
            int code = StringUtils.toInt(jsonRequestDoGetDynamicList.getCode());
            if (code == 1) {
                // Only getData().getList() is handed to the base class; the rest of the response
                // is not used.
                onLoadDataResult(jsonRequestDoGetDynamicList.getData().getList());
            } else {
                onLoadDataError();
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {

            super.onError(call, response, e);
            hideLoadingDialog();
            // A network failure is reported the same way as a non-1 code.
            onLoadDataError();
        }
    };

    @Override
    public void onLoadMoreRequested() {
        // Utils.isHasNextPageSmall decides from the current item count whether another page may
        // exist; if not, loadMoreEnd tells the adapter to stop asking.
        if (Utils.isHasNextPageSmall(dataList.size())) {
            page++;
            requestGetData(false);
        } else {
            baseQuickAdapter.loadMoreEnd();
        }
    }

    /**
     * 动态item点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), RewardDynamicActivity.class);
        intent.putExtra("DYNAMIC_ID", dataList.get(position).getId());
        startActivity(intent);
    }

}
