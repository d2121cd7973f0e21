/*
 * Runs a search screen for dynamic posts, made of a text box, a tag cloud of past searches fetched
 * from the server, and a result list. Each edit in the box either shows the history again or sends
 * a keyword search, and the response to that search rebuilds the result adapter over the shared
 * dynamicList. Tapping a history tag puts its text in the box, which starts the same search. The
 * clear control asks the server to drop the log and then reloads it. A follow button on a result
 * row sends a follow request and, on success, sets that row's attention flag and redraws it.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dynamic.adaper.DynamicSearchAdapter;
import com.melnodex.peiwan.dynamic.bean.DynamicSearchBean;
import com.melnodex.peiwan.json.JsonRequestDoLoveTheUser;
import com.melnodex.peiwan.modle.SearchHistoryBean;
import com.melnodex.peiwan.modle.SearchVoiceRoomListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Each result adapter created here gets this activity as its child-click listener, so follow taps
 * arrive in onItemChildClick.
 */
public class DynamicSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.dynamic_rv)
    RecyclerView dynamicRv;
    @BindView(R.id.history_table_layout)
    TagFlowLayout historyTableLayout;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.empty)
    TextView empty;
    /**
     * History entries shown as tags. requestSearchHistory clears and refills this list in place,
     * and it is read by position both when a tag is drawn and when one is tapped.
     */
    private List<SearchHistoryBean.SearchHistoryItemBean> searchDatas = new ArrayList<>();
    private TagAdapter tabAdapter;
    /**
     * Backing list for the result adapter. It is refilled in place on each accepted search
     * response and indexed by row position when a follow button is tapped.
     */
    private List<DynamicSearchBean.DataBean.ListBean> dynamicList=new ArrayList<>();
    private DynamicSearchAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dynamic_search;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // Asks for dark status-bar icons, which suit the translucent bar set on the line above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // History is fetched once during view setup, and its response fills searchDatas and builds
        // the tag view.
        requestSearchHistory();

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Rebuilds the history tag adapter from the current searchDatas before each edit,
                // so the tags show whatever history has arrived so far.
                setSearchLogView();
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = searchEt.getText().length();
                // Every edit that leaves text sends a fresh request, and only the response for the
                // current text replaces the whole result list. Clearing the box hides the results
                // and shows the history.
                if (length == 0) {
                    concealView(R.id.dynamic_rl);
                    concealView(R.id.ll_search_history);
                    showView(R.id.ll_search_history);
                } else if (length >= 1) {
                    concealView(R.id.ll_search_history);
                    showView(R.id.dynamic_rl);
                    requestSearch();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }




    private void setSearchLogView() {
        //动态添加标签
        tabAdapter = new TagAdapter<SearchHistoryBean.SearchHistoryItemBean>(searchDatas) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean.SearchHistoryItemBean o) {
                TextView tv = (TextView) LayoutInflater.from(DynamicSearchActivity.this).inflate(R.layout.view_search_tag, historyTableLayout, false);
                tv.setText(searchDatas.get(position).getName());
                return tv;
            }
        };
        historyTableLayout.setAdapter(tabAdapter);
        //添加历史标签点击事件
        historyTableLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires afterTextChanged, so a tapped tag runs a search for its
                // name, and returning true marks the tap as handled.
                searchEt.setText(searchDatas.get(position).getName());
                return true;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler are only wired once this bind call has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onUserLeaveChatRoom(String sign) {

    }

    @Override
    protected Context getNowContext() {
        return null;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    /**
     * The view with id empty is the control that clears the history.
     */
    @OnClick({R.id.cancel, R.id.empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.empty:
                cleanSearchHistory();
                break;
        }
    }

    private void cleanSearchHistory() {
        Api.cleanSearchLog(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SearchVoiceRoomListBean bean = SearchVoiceRoomListBean.getJsonObj(s, SearchVoiceRoomListBean.class);
                // Only a success code reloads the history, and that reload hides the history block
                // if the server now returns no entries. The server message is shown either way.
                if (bean.getCode() == 1) {
                    requestSearchHistory();
                }
                ToastUtils.showShort(bean.getMsg());
            }
        });
    }

    /**
     * 请求搜索记录
     */
    private void requestSearchHistory() {

        Api.getSearchLog(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SearchHistoryBean bean = SearchHistoryBean.get(s);
                searchDatas.clear();
                // Refills the same list object that the tag adapter and the tag click listener
                // read from.
                searchDatas.addAll(bean.getList());
                if (searchDatas.size() > 0) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                } else {
                    llSearchHistory.setVisibility(View.GONE);
                }
                setSearchLogView();
            }
        });
    }

    /**
     * 搜索
     */
    private void requestSearch() {

        // The keyword is captured when the request is sent, so that the response can be checked
        // against the box later.
        final String keyword = searchEt.getText().toString();
        Api.doDynamicSearchRoom(keyword, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // For example, typing "a" then "ab" sends two requests. If the reply for "a"
                // arrives after the box reads "ab", it is dropped here and only the "ab" reply
                // updates the list.
                if (!keyword.equals(searchEt.getText().toString())) {
                    return;
                }
                // The same body is parsed twice: this read supplies the code and message, and the
                // Gson read below supplies the result list.
                SearchVoiceRoomListBean bean = SearchVoiceRoomListBean.getJsonObj(s, SearchVoiceRoomListBean.class);
                if (bean.getCode() == 1) {
                    Gson gson = new Gson();
                    dynamicList.clear();
                    DynamicSearchBean dynamicSearchBean = gson.fromJson(s, DynamicSearchBean.class);
                    List<DynamicSearchBean.DataBean.ListBean> list = dynamicSearchBean.getData().getList();
                    dynamicList.addAll(list);
                     // A new adapter, child-click listener and layout manager are set on every
                     // accepted response, so the follow listener is attached again each time.
                     adapter = new DynamicSearchAdapter(DynamicSearchActivity.this, dynamicList);
                    dynamicRv.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(DynamicSearchActivity.this);
                    dynamicRv.setLayoutManager(new LinearLayoutManager(DynamicSearchActivity.this));
                    if (dynamicList.size() > 0) {
                        concealView(R.id.noNull);
                        showView(R.id.dynamic_rv);

                    } else {
                        dynamicList.clear();
                        concealView(R.id.dynamic_rv);
                        // An empty result hides the list and shows the noNull placeholder in its
                        // place.
                        showView(R.id.noNull);
                    }
                } else {
                    Toast.makeText(DynamicSearchActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.dynamic_follow:
                // The position comes from the adapter and indexes dynamicList directly, because
                // the adapter was built over that list. Only the follow button is handled here.
                loveThisPlayer(dynamicList.get(position).getId(), position);
                break;
        }
    }
    private void loveThisPlayer(int userId, int position) {
        // Sends the row's id as a string, together with uId and uToken.
        com.http.okhttp.api.Api.doLoveTheUser(userId + "", uId, uToken, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonRequestDoLoveTheUser baseInfo = JsonRequestDoLoveTheUser.getJsonObj(s, JsonRequestDoLoveTheUser.class);
                // Only a success code marks the row as followed and redraws that one row, while
                // the server message is shown as a toast whatever the code.
                if (baseInfo.getCode() == 1) {
                    dynamicList.get(position).setIs_attention(1);
                    adapter.notifyItemChanged(position);
                }
                ToastUtils.showShort("" + baseInfo.getMsg());
            }
        });
    }
}
