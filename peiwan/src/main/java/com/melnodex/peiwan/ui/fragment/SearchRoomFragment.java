/*
 * Lists voice rooms that match a keyword, and tapping a row enters that room. setKeyWord stores
 * the keyword and starts a search. Every successful answer replaces the whole list and ends
 * load-more, because the search returns a single unpaged result. An answer whose keyword is no
 * longer the current one is dropped by comparing it with the keyword captured when the request was
 * sent.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.modle.SearchVoiceRoomListBean;
import com.melnodex.peiwan.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class SearchRoomFragment extends BaseListFragment<SearchVoiceRoomListBean.SearchVoiceRoom> {

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Rows are drawn from dataList, the list that BaseListFragment fills through
        // onLoadDataResult.
        return new BaseQuickAdapter<SearchVoiceRoomListBean.SearchVoiceRoom, BaseViewHolder>(R.layout.search_room_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, SearchVoiceRoomListBean.SearchVoiceRoom item) {
                ImageView imageView = helper.getView(R.id.follow_icon);
                BGViewUtil.loadUserIcon(item.getAvatar(), imageView);
                helper.setText(R.id.follow_name, item.getTitle())
                        .setText(R.id.follow_id, item.getLuck() == 0 ? getString(R.string.room_id) + ":" + item.getUser_id() : getString(R.string.room_id) + ":" + item.getLuck())
                        .setText(R.id.follow_num, item.getSum()+getString(R.string.online));

            }
        };
    }

    @Override
    protected void initSet(View view) {
        // Redraws the rows from whatever dataList already holds when the view is set up.
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    public void fetchData() {
        // Searches with the current keyword, which is null until setKeyWord has run.
        requestGetData(false);
    }

    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean isRefresh) {
        // Captured so that the answer can be matched to the keyword it was requested for.
        String asked = keyWord;
        Api.doRequestSearchRoom(keyWord, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!java.util.Objects.equals(asked, keyWord)) return; // an older keyword's answer, come late
                SearchVoiceRoomListBean jsonObj = SearchVoiceRoomListBean.getJsonObj(s, SearchVoiceRoomListBean.class);
                if (jsonObj.getCode() == 1) {
                    onLoadDataResult(jsonObj.getList(), 1); // the whole answer, not a page: it replaces the list
                    baseQuickAdapter.loadMoreEnd(); // no next page to ask for
                } else {
                    // On a non-1 code the list is left alone and the server message is shown.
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
        // The room is entered with the row's user id.
        Common.enterLiveRoom(getActivity(), dataList.get(position).getUser_id());
    }
}
