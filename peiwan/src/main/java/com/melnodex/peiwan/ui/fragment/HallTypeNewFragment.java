/*
 * Shows the live voice rooms for one hall tab in a two-column grid, with cover, title, viewer
 * count, category name and host nickname. The type and id set through setType choose the request:
 * type "attribute" loads the followed-rooms list, and anything else loads the room list for the
 * category id, even an empty id. Both endpoints report to one shared callback that feeds results
 * or errors into BaseListFragment's paging. Tapping a room enters it by the host's user_id.
 */
package com.melnodex.peiwan.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.modle.VoiceListBean;
import com.melnodex.peiwan.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class HallTypeNewFragment extends BaseListFragment<VoiceListBean.DataBean> {
    /**
     * type serves both as the tab title and as the switch between the followed and category
     * endpoints.
     */
    String type="";
    String id="";
    public HallTypeNewFragment setType(String type,String id){
        this.type=type;
        this.id=id;
        return this;
   }

    @Override
    public String getTitle() {
        return type;
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter()  {

        return new BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder>(R.layout.gossip_new_item,dataList) {

            @Override
            protected void convert(BaseViewHolder helper, VoiceListBean.DataBean item) {

                GlideUtils.loadHeadImgToView(item.getAvatar(),(ImageView) helper.getView(R.id.img));
                // A null or empty title falls back to the no_title string.
                String title=TextUtils.isEmpty(item.getTitle())?getContext().getResources().getString(R.string.no_title):item.getTitle();
                helper.setText(R.id.title,title);
                helper.setText(R.id.user_num,item.getWatch_number()+"");
                helper.setText(R.id.type,item.getName());
                helper.setText(R.id.item_nickname_tv,item.getUser_nickname());
                // The live-in icon is loaded into every cell, whatever the item's state.
                GlideUtils.loadImgToView(R.mipmap.icon_live_in,(ImageView) helper.getView(R.id.hot_view_img));

            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        // Two cells per row.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected int getRes() {
        return super.getRes();
    }

    @Override
    protected void initSet(View view) {
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void fetchData() {
        requestGetData(false);
    }

    /**
     * One callback instance serves both endpoints and every page, so success and error handling is
     * the same whichever list was asked for. A code other than 1 also toasts the server's msg.
     */
    StringCallback stringCallback=new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {
            Gson gson = new Gson();
            VoiceListBean voiceListBean = gson.fromJson(s, VoiceListBean.class);
            if (voiceListBean.getCode() == 1) {
                onLoadDataResult(voiceListBean.getData());
            } else {
                onLoadDataError();
                showToastMsg(getContext(), voiceListBean.getMsg());
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            onLoadDataError();
        }
    };
    @Override
    protected void requestGetData(final boolean showProgress) {
        // For example, the tab built with setType("attribute", "") calls getFollowVoiceList, while
        // a category tab with id "5" calls getVoiceList with "5".
        if("attribute".equals(type)){
            Api.getFollowVoiceList(id,page,stringCallback);
        }else {
            Api.getVoiceList(id,page, stringCallback);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rooms are entered by the host's user_id, not by the item id.
        VoiceListBean.DataBean dataBean=dataList.get(position);
        Common.enterLiveRoomNew(getActivity(),dataBean.getUser_id()+"");
    }

}
