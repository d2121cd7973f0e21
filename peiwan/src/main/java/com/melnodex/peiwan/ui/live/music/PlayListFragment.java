package com.melnodex.peiwan.ui.live.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.ui.live.service.MusicManager;

/** The play list tab: the songs downloaded to the device, filtered by the keyword; a tap plays one. */
public class PlayListFragment extends BaseListFragment<LiveSongModel> {
    private String keyWord = "";

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new MusicDownAdapter(getContext(), dataList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hall_type, container, false);
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    protected void requestGetData(boolean showLoadingDialog) {
        page = 1;
        onLoadDataResult(LocalMusicUtils.getDirMusicList(keyWord));
    }

    /** Shown (its tab chosen, again too): the songs in the folder now, those downloaded meanwhile included. */
    @Override
    public void onResume() {
        super.onResume();
        requestGetData(false);
    }

    /** The whole folder is one page: there is no next one. */
    @Override
    public void onLoadMoreRequested() {
        baseQuickAdapter.loadMoreEnd();
    }

    public void setKeyWord(String key) {
        keyWord = key;
        requestGetData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MusicManager.getInstance().playMusic(dataList, position);
    }
}
