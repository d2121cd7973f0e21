/*
 * Lists the voice rooms the user follows, one row per room, with host avatar, room title, room ID
 * and online count. requestGetData fetches the current page from the follow endpoint and passes
 * the parsed data, or an error, to BaseListFragment. The tab title comes from the tab_attribute
 * string. Tapping a row enters that room by the item's id.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.modle.VoiceListBean;
import com.melnodex.peiwan.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFollowFragment extends BaseListFragment<VoiceListBean.DataBean> {
    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {

        return new BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder>(R.layout.home_follow_item,dataList) {

            @Override
            protected void convert(BaseViewHolder helper, VoiceListBean.DataBean item) {

                BGViewUtil.loadUserIcon(item.getAvatar(),(ImageView) helper.getView(R.id.follow_icon));
                // The room ID shown is luck when luck is non-zero, otherwise user_id. For example,
                // luck 0 with user_id 1024 shows the room label then ID:1024, while luck 8888
                // shows ID:8888. follow_num is sum directly followed by the online string, with no
                // space.
                helper.setText(R.id.follow_name, item.getTitle())
                        .setText(R.id.follow_id, item.getLuck() == 0 ? getContext().getResources().getString(R.string.room) + "ID:" + item.getUser_id() : getContext().getResources().getString(R.string.room) + "ID:" + item.getLuck())
                        .setText(R.id.follow_num, item.getSum() + getContext().getResources().getString(R.string.online));
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        // Vertical and not reversed, so the first item sits at the top.
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

    }



    @Override
    protected void initSet(View view) {
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void fetchData() {
        requestGetData(false);
    }

    @Override
    protected void requestGetData(final boolean showProgress) {
        Api.getFollowVoiceList(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parses through VoiceListBean.getJsonObj rather than Gson directly. Code 1 is
                // success; anything else is an error and toasts msg.
                VoiceListBean jsonObj = VoiceListBean.getJsonObj(s);
                if (jsonObj.getCode() == 1) {
                    onLoadDataResult(jsonObj.getData());
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                onLoadDataError();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceListBean.DataBean dataBean=dataList.get(position);
        // Enters the room by the item id through enterLiveRoom, unlike the hall grid, which uses
        // user_id.
        Common.enterLiveRoom(getActivity(), String.valueOf(dataBean.getId()));
    }
    @Override
    public String getTitle() {
        // Reads resources through getContext, so the fragment must be attached when the title is
        // requested.
        return getContext().getResources().getString(R.string.tab_attribute);
    }
}
