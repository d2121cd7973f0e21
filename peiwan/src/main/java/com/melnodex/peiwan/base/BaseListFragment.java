package com.melnodex.peiwan.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnodex.peiwan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: pull to refresh loads page 1, scrolling to the end the next page; each page comes
 * back through onLoadDataResult.
 */
public abstract class BaseListFragment<T> extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    protected List<T> dataList = new ArrayList<>();
    protected int page = 1;
    protected BaseQuickAdapter baseQuickAdapter;
    protected RecyclerView mRvContentList;
    protected SwipeRefreshLayout mSwRefresh;

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    /** Loads the page in page. */
    protected abstract void requestGetData(boolean isRefresh);

    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int getRes() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getRes(), container, false);
    }

    @Override
    protected void initView(View view) {
        mRvContentList = view.findViewById(R.id.rv_content_list);
        mSwRefresh = view.findViewById(R.id.sw_refresh);
        mRvContentList.setLayoutManager(getLayoutManage());
        baseQuickAdapter = getBaseQuickAdapter();
        mRvContentList.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(this);
        // a list whose rows have buttons (like, delete, chat) handles their taps too
        if (this instanceof BaseQuickAdapter.OnItemChildClickListener) {
            baseQuickAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        }
        baseQuickAdapter.setOnLoadMoreListener(this, mRvContentList);
        if (mSwRefresh != null) mSwRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestGetData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        requestGetData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void initDate(View view) {
    }

    /** The banner above the list; a list with none returns null. */
    public com.melnodex.peiwan.ui.view.LiveHomeBannerHeaderView getHeaderView() {
        return null;
    }

    /** A page failed: the refresh stops, page steps back and the footer offers that page again. */
    protected void onLoadDataError() {
        if (mSwRefresh != null) mSwRefresh.setRefreshing(false);
        if (page > 1) page--;
        baseQuickAdapter.loadMoreFail();
    }

    /** The page asked for now came back. */
    protected void onLoadDataResult(List<T> result) {
        onLoadDataResult(result, page);
    }

    /** Page forPage came back: page 1 is a new list that replaces the old one, later pages add to it. */
    @SuppressWarnings("unchecked")
    protected void onLoadDataResult(List<T> result, int forPage) {
        if (mSwRefresh != null) mSwRefresh.setRefreshing(false);
        if (forPage == 1) dataList.clear();
        if (result != null) dataList.addAll(result);
        if (forPage == 1) baseQuickAdapter.setNewData(dataList);
        if (result == null || result.isEmpty()) baseQuickAdapter.loadMoreEnd();
        else baseQuickAdapter.loadMoreComplete();
        baseQuickAdapter.notifyDataSetChanged();
    }
}
