/*
 * Shows one category's rows in a two-column grid, fetched page by page from the server.
 * newInstance stores the category id in the arguments. fetchData reads that id once, picks a path
 * by whether it is "-1", and routes the result to onLoadDataResult or onLoadMoreFailed. The page
 * field is shared by onRefresh, onLoadMoreRequested and those two handlers, with the same rule as
 * the list fragment above: page 1 replaces rows, and a failed later page is stepped back.
 */
package com.melnodex.peiwan.peiwan.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.peiwan.adaper.HomeTypeListAdapter;
import com.melnodex.peiwan.peiwan.adaper.HomeTypeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeTypeContentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Both view fields are filled by HomeTypeContentFragment_ViewBinding, so they are null before
     * binding and after unbind.
     */
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.rv_content_list)
    protected RecyclerView mRvContentList;
    protected BaseQuickAdapter baseQuickAdapter;
    protected int page = 1;
    /**
     * Category id, cached from the arguments on the first fetchData call.
     */
    private String pid;
    private String url;
    protected List<HomeTypeListBean.DataBean> dataList = new ArrayList<>();

    /**
     * pid is kept in the arguments Bundle; fetchData reads it from there.
     */
    public static HomeTypeContentFragment newInstance(String pid) {
        HomeTypeContentFragment fragment = new HomeTypeContentFragment();
        Bundle args = new Bundle();
        args.putString("pid", pid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any spinner left on when the fragment returns to the foreground.
        mSwRefresh.setRefreshing(false);
    }

    @Override
    public void fetchData() {
        // Reads the argument only while pid is still null, so later fetches reuse the cached
        // value.
        if (pid == null && getArguments() != null) {
            pid = getArguments().getString("pid");
        }
        // "-1" selects the get_focus_game_list path. Any other value, including null, uses the
        // recommend path.
        if ("-1".equals(pid)){
            url = "/game_index_api/get_focus_game_list";
        }else {
            url = "/game_index_api/recommend";
        }
        // Sends the path, pid and current page; the remaining four arguments are blank.
        Api.getAccompanyHomeData(url,pid, page, "","","","", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("AccompanyHomeData", s);
                HomeTypeListBean homeTypeListBean = new Gson().fromJson(s, HomeTypeListBean.class);
                if (homeTypeListBean.getCode() == 1) {
                    List<HomeTypeListBean.DataBean> data = homeTypeListBean.getData();
                    onLoadDataResult(data);
                }else {
                    showToastMsg(getContext(),homeTypeListBean.getMsg());
                    onLoadMoreFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                onLoadMoreFailed();
            }
        });

    }

    protected void onLoadDataResult(List<HomeTypeListBean.DataBean> data) {
        // A successful response stops the spinner. A non-1 code shows a toast and
        // onLoadMoreFailed steps a later page back.
        mSwRefresh.setRefreshing(false);
        if (page == 1) {
            dataList.clear();
        }
        if (data.size() == 0) {
            baseQuickAdapter.loadMoreEnd();
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
        dataList.addAll(data);
        if (page == 1) {
            baseQuickAdapter.setNewData(dataList);
        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }



    private void onLoadMoreFailed() {
        // Only later pages step back. For example, a failed page 2 returns page to 1, so the next
        // load-more retries page 2.
        if (page > 1) {
            page--;
            baseQuickAdapter.loadMoreFail();
        }
    }

    @Override
    protected void initDate(View _view) {

    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_base_list, container, false);
    }

    @Override
    protected void initView(View _view) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        mRvContentList.setLayoutManager(gridLayoutManager);
        baseQuickAdapter = new HomeTypeListAdapter(getContext(),dataList);
        mRvContentList.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(this);
        // The spinner starts on here and is cleared by onLoadDataResult or onResume.
        mSwRefresh.setRefreshing(true);
        mSwRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initSet(View _view) {
    }

    @Override
    protected void initDisplayData(View _view) {
    }

    @Override
    public void onRefresh() {
        // Page 1 makes onLoadDataResult replace the rows instead of appending.
        page = 1;
        fetchData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        fetchData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }



}
