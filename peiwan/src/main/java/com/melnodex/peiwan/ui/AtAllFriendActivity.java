/*
 * Lets the user pick one person to mention from a server-backed list that pages in and can be
 * narrowed by typing a search word. initData requests a page of users for the current page and
 * keyWord, while searchData sends a separate search request each time the text changes. Both paths
 * convert the returned UserModel list into AtFriendBean rows and pass them to onLoadDataResult.
 * That method replaces userList on page 1 and appends to it on later pages; userList is the list
 * the adapter shows. The refresh, load-more and text-change handlers reset or advance the shared
 * page and keyWord before each request. Choosing a row returns an AtUserBean as the
 * "atAllUserBean" extra with RESULT_OK and closes the screen.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.AtFriendsAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.AtFriendBean;
import com.melnodex.peiwan.json.AtUserBean;
import com.melnodex.peiwan.json.JsonAtFriend;
import com.melnodex.peiwan.json.JsonDoRequestGetSearchList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtAllFriendActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.rv_content_list)
    RecyclerView mRvContentList;
    @BindView(R.id.et_key_word)
    EditText searchFriendEt;

    /**
     * The adapter is built on this same list object, so adding to or clearing it changes what the
     * adapter shows once it is notified.
     */
    protected List<AtFriendBean> userList = new ArrayList<>();

    private AtFriendsAdapter baseQuickAdapter;
    /**
     * A page value of 1 means the next result replaces the list; any higher value means the result
     * is appended.
     */
    protected int page = 1;
    private String keyWord;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getResources().getString(R.string.select_at_people));
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        baseQuickAdapter = new AtFriendsAdapter(this, userList);
        mRvContentList.setAdapter(baseQuickAdapter);
        mSwRefresh.setOnRefreshListener(this);
        baseQuickAdapter.setOnItemClickListener(this);
        baseQuickAdapter.setOnLoadMoreListener(this, mRvContentList);
        // When the first page does not fill the screen, load-more is not triggered on its own.
        baseQuickAdapter.disableLoadMoreIfNotFullPage();
        baseQuickAdapter.setHeaderAndEmpty(true);
        baseQuickAdapter.setEmptyView(R.layout.layout_empty);

        searchFriendEt.addTextChangedListener(this);
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String roomName) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
        }
    }

    @Override
    protected void initSet() {

    }

    protected void searchData(){
        // Captures the keyword at request time. A reply is used only if the box still holds that
        // text, so late replies for earlier keystrokes are dropped. Example: typing "ab" sends
        // searches for "a" and "ab". If the "a" reply arrives after keyWord became "ab",
        // TextUtils.equals("a", "ab") is false and that reply is ignored.
        final String requestKeyWord = keyWord;
        Api.doRequestSearch(SaveData.getInstance().getId(), keyWord, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.equals(requestKeyWord, keyWord)) {
                    return;
                }
                JsonDoRequestGetSearchList data=(JsonDoRequestGetSearchList) JsonRequestBase.getJsonObj(s,JsonDoRequestGetSearchList.class);
                // Only a code of 1 counts as success; any other code is treated as a failed load.
                if (data.getCode()==1) {
                    onLoadDataResult(toCanUseData(data.getData().getList()));
                }
                else {
                    onLoadDataError();
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showLong(R.string.search_error);
            }
        });
    }


    @Override
    protected void initData() {
        Api.getAboutDataList(uId, uToken, page, keyWord, new JsonCallback() {

            @Override
            public void onSuccess(final String s, Call call, Response response) {
                JsonAtFriend data = JsonAtFriend.getJsonObj(s);
                if (data.getCode() == 1) {
                    onLoadDataResult(toCanUseData(data.getData()));
                } else {
                    onLoadDataError();
                }
            }

            @Override
            public Context getContextToJson() {
                return getNowContext();
            }
        });
    }

    /**
     * Keeps the input order and copies only avatar, nickname and id into each row; an empty input
     * gives an empty list.
     */
    public List<AtFriendBean> toCanUseData(List<UserModel> list) {
        List<AtFriendBean> beanList=new ArrayList<>();
        for(int i=0;i<list.size();i++) {
            beanList.add(new AtFriendBean(list.get(i).getAvatar(),list.get(i).getUser_nickname(),list.get(i).getId()));
        }
        return beanList;
    }

    protected void onLoadDataResult(List<AtFriendBean> list) {
        if (mSwRefresh != null) {
            mSwRefresh.setRefreshing(false);
        }
        // Clearing before the add means a refresh or a new search replaces the rows instead of
        // stacking under old results.
        if (page == 1) {
            userList.clear();
        }
        // The adapter is normally created in initView; this branch only covers a result that
        // arrives without one.
        if (baseQuickAdapter == null) {
            baseQuickAdapter = new AtFriendsAdapter(this, list);
        }
        // A null page ends paging without adding rows.
        if (list == null) {
            baseQuickAdapter.loadMoreEnd();
            return;
        }
        // An empty page tells the adapter there is nothing more to load; a non-empty page lets it
        // request the next page when the user scrolls to the end.
        if (list.size() == 0) {
            baseQuickAdapter.loadMoreEnd();
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
        userList.addAll(list);
        // Page 1 hands the list to the adapter again through setNewData, while later pages only
        // notify it of the appended rows.
        if (page == 1) {
            baseQuickAdapter.setNewData(userList);
        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure the spinner stops and load-more ends, so the adapter stops asking for further
     * pages until a refresh.
     */
    protected void onLoadDataError() {
        if (mSwRefresh != null) {
            mSwRefresh.setRefreshing(false);
        }
        if (baseQuickAdapter == null) {
            baseQuickAdapter = new AtFriendsAdapter(this, userList);
        }
        baseQuickAdapter.notifyDataSetChanged();
        baseQuickAdapter.loadMoreEnd();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_at_friends_all_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onLoadDataResult clear the existing rows when the reply
        // arrives.
        page = 1;
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into userList.
        AtFriendBean chatData = userList.get(position);
        AtUserBean atUserBean=new AtUserBean();
        atUserBean.setNickName(userList.get(position).getUser_nickname());
        // The numeric id is turned into a string by concatenating it with an empty string.
        atUserBean.setUid(userList.get(position).getId()+"");
        Intent intent = new Intent();
        intent.putExtra("atAllUserBean", atUserBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request, so the reply is appended; the request still uses
        // the current keyWord.
        page++;
        initData();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each keystroke restarts at page 1 and sends a new search; searchData discards replies
        // whose keyword no longer matches.
        keyWord=charSequence.toString();
        page=1;

        searchData();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
