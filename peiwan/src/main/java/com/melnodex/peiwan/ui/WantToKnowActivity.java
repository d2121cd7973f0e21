/*
 * Shows a paged list of users fetched with Api.getWantKnowData, with a back button and a button
 * that opens MoreContantsActivity. initData loads page 1, and the view's load-more callback raises
 * page before each further request. Each response is parsed with Gson. A successful response
 * either replaces the list, appends to it, or hides the view. The page field is shared between the
 * load-more listener and the response callbacks, which lower it again when a load-more fails.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestAnchorSign;
import com.melnodex.peiwan.widget.WantKnowView;
import com.obvitec.tencent.qcloud.tim.uikit.bean.WantKnowUserBean;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WantToKnowActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.want_know_view)
    WantKnowView wantKnowView;

    /**
     * The page number is 1-based; a failed load-more rolls it back, while an empty load-more
     * still advances it.
     */
    private int page = 1;
    List<JsonRequestAnchorSign.AnchorSignBean> userList = new ArrayList<>();

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        // Both buttons use this activity as their listener, so their clicks reach onClick under
        // the ids given here.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.addRightImageButton(R.mipmap.want_to_know_more_icon, R.id.all_rightbtn).setOnClickListener(this);

        qmuiTopBar.setTitle(getResources().getString(R.string.want_to_know_people));

        wantKnowView.setLoadMoreListener(new WantKnowView.LoadMoreListener() {
            @Override
            public void onLoadMoreListener() {
                // The page is raised before the request so that getKnowData asks for the next
                // page. For example, with page 2 a scroll requests page 3; if that fails, page
                // returns to 2 and the next scroll asks for 3 again.
                page++;
                getKnowData(true);
            }
        });

    }

    @Override
    protected void initData() {
        // The first load uses page 1 and replaces whatever the view holds.
        getKnowData(false);
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    private void getKnowData(boolean isLoadMore) {
        Api.getWantKnowData(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                WantKnowUserBean wantKnowUserBean = new Gson().fromJson(s, WantKnowUserBean.class);
                // Code 1 marks success; any other code toasts the server message, rolls back a
                // load-more page and leaves the view as it is.
                if (wantKnowUserBean.getCode() == 1) {
                    List<WantKnowUserBean.DataBean> data = wantKnowUserBean.getData();
                    // A null data list returns without touching the view or the page, so a
                    // load-more that gets null keeps its raised page.
                    if (data == null) return;

                    // An empty first page hides the whole view. An empty later page leaves the
                    // list unchanged and ends load-more.
                    if (page == 1 && data.size() == 0) {
                        wantKnowView.setVisibility(View.GONE);
                    } else {
                        refreshData(data, isLoadMore);
                    }

                } else {
                    if (isLoadMore) page--;
                    ToastUtils.showShort(wantKnowUserBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Only a load-more is rolled back. A failed first load leaves page at 1.
                if (isLoadMore) page--;
            }
        });
    }

    private void refreshData(List<WantKnowUserBean.DataBean> data, boolean isLoadMore) {
        // A load-more appends to the view's list, while a first load replaces its contents.
        if (isLoadMore) {
            wantKnowView.addData(data);
        } else {
            wantKnowView.setData(data);
        }
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's own click handling runs before the back and more buttons are checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn: {
                finish();
                break;
            }
            case R.id.all_rightbtn: {
                startActivity(new Intent(this, MoreContantsActivity.class));
                break;
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_want_toknow_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String user) {

    }
}
