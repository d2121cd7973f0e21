/*
 * Lists songs for download and keeps them in step with the search box. With no keyword,
 * requestGetData pages through Api.getMusicList using the page counter; with a keyword,
 * searchMusic fetches one search answer instead. The keyWord field is the shared state: setKeyWord
 * writes it, requestGetData reads it to pick a path, and both callbacks check it again on arrival,
 * so an answer for an older query is dropped. Download progress arrives as ELiveSongDownload
 * events on the main thread and is handed to the adapter.
 */
package com.melnodex.peiwan.ui.live.music;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicDownloadListFragment extends BaseListFragment<LiveSongModel> {

    private MusicDownAdapter adapter;
    private String keyWord;

    @Override
    protected void initDate(View root) {
    }

    @Override
    protected void initDisplayData(View root) {
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in its own field with its concrete type because onCashEvent needs updateSongItem,
        // which the BaseQuickAdapter return type does not expose.
        adapter = new MusicDownAdapter(getContext(), dataList);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        // One span, so rows stack as a plain vertical list.
        return new GridLayoutManager(getContext(), 1);
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hall_type, container, false);
    }

    @Override
    protected int getRes() {
        return super.getRes();
    }

    @Override
    protected void initSet(View view) {
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCashEvent(ELiveSongDownload downEvent) {
        adapter.updateSongItem(downEvent);
    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void fetchData() {
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean showLoadingDialog) {
        // An active keyword always wins, so a paging request while searching repeats the search
        // and ignores the page counter.
        if (!TextUtils.isEmpty(keyWord)) {
            searchMusic(keyWord);
        } else {
            Api.getMusicList(page, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (!TextUtils.isEmpty(keyWord)) return; // a search began meanwhile: its answer fills the list
                    com.melnodex.peiwan.modle.MusicListBean model = new Gson()
                            .fromJson(s, com.melnodex.peiwan.modle.MusicListBean.class);
                    // Only code 1 counts as success; any other code ends the load as an error and
                    // shows the server's message.
                    if (model.getCode() == 1) {
                        onLoadDataResult(model.getList());
                    } else {
                        onLoadDataError();
                        showToastMsg(getContext(), model.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setKeyWord(String key) {
        this.keyWord = key;
        // Clearing the box resets page to 1, so listing restarts from its first page.
        if (key.isEmpty()) {
            page = 1;
            requestGetData(false);
        } else {
            searchMusic(keyWord);
        }

    }

    /**
     * The parameter shadows the field, so the callback compares its captured query against
     * MusicDownloadListFragment.this.keyWord, which holds the latest one.
     */
    private void searchMusic(String keyWord) {
        Api.searchMusic(keyWord, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!keyWord.equals(MusicDownloadListFragment.this.keyWord)) return; // the box changed meanwhile
                com.melnodex.peiwan.modle.MusicListBean model = new Gson()
                        .fromJson(s, com.melnodex.peiwan.modle.MusicListBean.class);
                if (model.getCode() == 1) {
                    // page is set back to 1 before the result is handed on, so a search answer
                    // always counts as a first page.
                    page = 1;
                    onLoadDataResult(model.getList());
                    baseQuickAdapter.loadMoreEnd(); // the whole answer: no next page to ask for
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), model.getMsg());
                }

            }
        });
    }

    @Override
    public String getTitle() {
        return "音乐下载";
    }
}
