/*
 * Searches users by keyword, page by page. Rows show the avatar, a name in red for VIP users and
 * either the luck number or the plain id, and tapping a row opens that user's profile. setKeyWord
 * resets page to 1 before it sends the request. Each request captures its page and keyword. An
 * answer for a keyword that has since changed is dropped, and the captured page is passed to
 * onLoadDataResult, which decides whether the rows replace or extend the list.
 */
package com.melnodex.peiwan.ui.fragment;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.json.JsonDoRequestGetSearchList;
import com.melnodex.peiwan.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lists users matching the current keyword. A keyword's first page replaces the shown list; its next pages add to it.
 */
public class SearchUserFragment extends BaseListFragment<UserModel> {

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.search_user_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, UserModel item) {
                ImageView imageView = helper.getView(R.id.follow_icon);
                BGViewUtil.loadUserIcon(item.getAvatar(), imageView);
                TextView nameView = helper.getView(R.id.follow_name);
                // The first time a row view is drawn, its default text colors are saved in a tag
                // keyed by the view's own id. Recycled views keep the tag, so a row that was red
                // for a VIP can be restored for a non-VIP; without this, a reused view would stay
                // red.
                if (nameView.getTag(R.id.follow_name) == null) {
                    nameView.setTag(R.id.follow_name, nameView.getTextColors());
                }
                if (item.getIs_vip() == 1) {
                    nameView.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    nameView.setTextColor((ColorStateList) nameView.getTag(R.id.follow_name));
                }
                helper.setText(R.id.follow_name, item.getUser_nickname())
                        .setText(R.id.follow_id, item.getLuck() == 0 ? "ID " + item.getId() : "ID " + item.getLuck());

            }
        };
    }

    @Override
    protected void initSet(View view) {
        // Redraws the rows already held in dataList when the view is set up.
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
        // Requests the current page with the current keyword, without resetting page as setKeyWord
        // does.
        requestGetData(false);
    }

    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        // A new keyword must start at the first page so its answer replaces the old keyword's
        // rows.
        page = 1;
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean isRefresh) {
        int asked = page; // the page this answer is for: page may have moved on when it comes
        // Captured with page so that a late answer for an older keyword can be recognised.
        final String askedKeyWord = keyWord;
        Api.doRequestSearch(SaveData.getInstance().getId(), keyWord, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A stale answer is discarded before parsing, so it changes neither the rows nor
                // the error state.
                if (!TextUtils.equals(askedKeyWord, keyWord)) {
                    return;
                }
                JsonDoRequestGetSearchList jsonObj = (JsonDoRequestGetSearchList) JsonRequestBase.getJsonObj(s, JsonDoRequestGetSearchList.class);
                if (jsonObj.getCode() == 1) {
                    // Uses the captured page and not the field, so a late answer for page 1 still
                    // replaces rather than appends.
                    onLoadDataResult(jsonObj.getData().getList(), asked);
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                onLoadDataError();
                // A network failure shows a fixed search-error text, while a non-1 code shows the
                // server's message.
                ToastUtils.showLong(R.string.search_error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the profile with the row's user id, not its luck number.
        Common.jumpUserPage(getContext(), dataList.get(position).getId());
    }
}
