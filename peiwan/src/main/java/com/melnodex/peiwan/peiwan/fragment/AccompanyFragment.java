/*
 * Builds a home screen whose scrolling list carries a header (image banner, paged game-category
 * banner, search field, recommendation view) above paged rows fetched from the server. initView
 * wires the list, the adapter and the header. initDate starts two banner requests and the list
 * request, and attaches the banner page loaders. The page field is shared by onRefresh,
 * onLoadMoreRequested, initListData and onLoadDataResult: it is bumped before a load-more request
 * and stepped back when a later page fails, and page 1 replaces dataList instead of appending to
 * it. Tapping a row's voice clip, or pausing the fragment, stops any clip already playing.
 */
package com.melnodex.peiwan.peiwan.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.audiorecord.AudioPlaybackManager;
import com.melnodex.peiwan.audiorecord.view.SmallSoundItemView;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.json.GameListBean;
import com.melnodex.peiwan.modle.GameShowBean;
import com.melnodex.peiwan.peiwan.activity.AccompanySkillDetailActivity;
import com.melnodex.peiwan.peiwan.activity.AccompanyUserActivity;
import com.melnodex.peiwan.peiwan.activity.BecomeAccompanyActivity;
import com.melnodex.peiwan.peiwan.activity.MoreGamesClassActivity;
import com.melnodex.peiwan.peiwan.adaper.GameBannerAdapter;
import com.melnodex.peiwan.peiwan.adaper.HomeTypeListAdapter;
import com.melnodex.peiwan.peiwan.adaper.HomeTypeListBean;
import com.melnodex.peiwan.peiwan.json.AccompanyBannerData;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.melnodex.peiwan.ui.DynamicSearchActivity;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.utils.CutListUtils;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.RecommendView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AccompanyFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, HomeTypeListAdapter.VoiceClickListener {

    protected SwipeRefreshLayout mSwRefresh;
    protected RecyclerView accompanyListRv;
    /**
     * Banner items from the last successful banner response. The banner click handler indexes into
     * this list by position, so it must stay in step with the data given to xBanner.
     */
    private ArrayList<AccompanyBannerData.DataBean> rollImg = new ArrayList<>();
    private XBanner xBanner;
    private EditText searchEt;
    private RecommendView recommendView;
    private XBanner gameXbanner;
    private Intent intent;
    private HomeTypeListAdapter baseQuickAdapter;
    protected List<HomeTypeListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Page number sent with each list request, starting at 1.
     */
    protected int page = 1;
    /**
     * These filter values are passed to every list request; nothing in this class assigns them, so
     * they stay empty strings.
     */
    private String city = "";
    private String other = "";
    private String maxPrice = "";
    private String minPrice = "";

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_accompany_layout, container, false);
    }

    @Override
    protected void initDisplayData(View _view) {

    }

    @Override
    protected void initView(View _view) {
        mSwRefresh = (SwipeRefreshLayout) _view.findViewById(R.id.sw_refresh);
        accompanyListRv = (RecyclerView) _view.findViewById(R.id.accompany_list_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        accompanyListRv.setLayoutManager(layoutManager);
        baseQuickAdapter = new HomeTypeListAdapter(getActivity(), dataList);
        accompanyListRv.setAdapter(baseQuickAdapter);
        // The fragment itself is the refresh and load-more listener, which reaches onRefresh and
        // onLoadMoreRequested.
        mSwRefresh.setOnRefreshListener(this);
        baseQuickAdapter.setOnLoadMoreListener(this, accompanyListRv);
        // Keeps load-more from firing when the first page doesn't fill the screen.
        baseQuickAdapter.disableLoadMoreIfNotFullPage();
        baseQuickAdapter.setOnItemClickListener(this);
        baseQuickAdapter.setVoiceClickListener(this);

        // The header is inflated with no parent and added to the adapter, so it scrolls with the
        // rows and sits ahead of them.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.view_accompany_top, null);
        xBanner = (XBanner) topView.findViewById(R.id.mRollPagerView);
        gameXbanner = (XBanner) topView.findViewById(R.id.game_type_banner);
        searchEt = (EditText) topView.findViewById(R.id.et_key_word);
        recommendView = (RecommendView) topView.findViewById(R.id.recommend_view);
        baseQuickAdapter.addHeaderView(topView);

        // Both header click targets route to onClick, which picks a screen by view id.
        searchEt.setOnClickListener(this);
        topView.findViewById(R.id.iv_become_god_iv).setOnClickListener(this);
        recommendView.setDate(1);
    }

    @Override
    protected void initDate(View _view) {

        // The banner requests only fill data. The loaders attached afterwards by initXbanner and
        // initGameXbanner do the per-page drawing when a page is bound.
        initXbannerData();
        initGameXbannerData();

        initXbanner();
        initGameXbanner();

        initListData();
    }

    @Override
    protected void initSet(View _view) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_key_word:
                startActivity(new Intent(getActivity(), DynamicSearchActivity.class));
                break;
            case R.id.iv_become_god_iv:
                intent = new Intent(getContext(), BecomeAccompanyActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initListData() {
        // Sends the current page number as a string, along with the blank filter fields. The
        // callback either hands rows to onLoadDataResult or undoes the page step.
        Api.getAccompanyHomeData(page + "", "", "", city, minPrice, maxPrice, "", other, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("AccompanyHomeData", s);
                HomeTypeListBean homeTypeListBean = new Gson().fromJson(s, HomeTypeListBean.class);
                // Code 1 means success; any other code shows the server message and steps a later
                // page back so it can be asked again.
                if (homeTypeListBean.getCode() == 1) {
                    List<HomeTypeListBean.DataBean> bannerData = homeTypeListBean.getData();
                    onLoadDataResult(bannerData);
                } else {
                    showToastMsg(getContext(), homeTypeListBean.getMsg());
                    onError(call, response, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Only a later page is rolled back. For example, a failed page 3 sets page to 2,
                // so the next load-more asks for 3 again; a failed page 1 leaves page at 1.
                if (page > 1) {
                    page--;
                    baseQuickAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initXbannerData() {
        Api.getHomeBannerData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                AccompanyBannerData bannerData = new Gson().fromJson(s, AccompanyBannerData.class);
                if (bannerData.getCode() == 1) {
                    List<AccompanyBannerData.DataBean> data = bannerData.getData();
                    // Replaces rather than appends, so a repeated call doesn't duplicate slides.
                    // The banner is hidden when the list comes back empty.
                    rollImg.clear();
                    rollImg.addAll(data);
                    xBanner.setBannerData(R.layout.banner_custom_layout, rollImg);
                    xBanner.setVisibility(rollImg.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void initGameXbannerData() {
        Api.getGameListData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                GameListBean bannerData = new Gson().fromJson(s, GameListBean.class);
                if (bannerData.getCode() == 1) {
                    List<GameListBean.ListBean> list = bannerData.getData().getList();
                    List<GameBeanX> gameBeanList = new ArrayList<>();
                    // Flattens every category's games into one list.
                    for (int i = 0; i < list.size(); i++) {
                        gameBeanList.addAll(list.get(i).getGame_list());
                    }
                    //添加更多类目
                    if (getContext() == null) {
                        return;
                    }
                    // Id -1 marks the trailing entry that the game-banner click handler sends to
                    // MoreGamesClassActivity.
                    gameBeanList.add(new GameBeanX(-1, getContext().getResources().getString(R.string.all)));
                    List<GameShowBean> gameBeans = new ArrayList<>();
                    // The list is cut with a size argument of 10. Each resulting group becomes one
                    // banner page, which initGameXbanner draws as a 5-column grid.
                    List<List<GameBeanX>> fixedGroups = CutListUtils.fixedGrouping2(gameBeanList, 10);
                    // A null result leaves the game banner without data.
                    if (fixedGroups != null) {
                        for (int i = 0; i < fixedGroups.size(); i++) {
                            GameShowBean gameShowBean = new GameShowBean();
                            gameShowBean.setRec_list(fixedGroups.get(i));
                            gameBeans.add(gameShowBean);
                        }
                        gameXbanner.setBannerData(R.layout.banner_recycleview_layout, gameBeans);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void initGameXbanner() {
        gameXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner page builds a fresh grid and adapter from its own group of games.
                RecyclerView recyclerView = view.findViewById(R.id.custom_recycle_banner_rv);
                List<GameBeanX> rec_list = ((GameShowBean) model).getRec_list();
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
                GameBannerAdapter gameBannerAdapter = new GameBannerAdapter(getContext(), rec_list);
                recyclerView.setAdapter(gameBannerAdapter);
                gameBannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        GameBeanX gameBeanX = (GameBeanX) adapter.getData().get(position);
                        String gameName = gameBeanX.getName();
                        int id = gameBeanX.getId();
                        // -1 is the extra entry added in initGameXbannerData. Any other id opens
                        // the user list for that game, with the id and name passed as strings.
                        if (id == -1) {
                            startActivity(new Intent(getContext(), MoreGamesClassActivity.class));
                        } else {
                            startActivity(new Intent(getContext(), AccompanyUserActivity.class)
                                    .putExtra("gameId", id + "")  //游戏分类条目
                                    .putExtra("gameName", gameName + ""));   //游戏名称
                        }
                    }
                });
            }
        });
    }



    private void initXbanner() {
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view.findViewById(R.id.custom_imageview_layout);
                AccompanyBannerData.DataBean bannerData = (AccompanyBannerData.DataBean) model;
                Utils.loadHttpImg(bannerData.getImage(), imageView);
            }
        });

        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Reads from rollImg rather than from the model, so this relies on rollImg
                // matching the banner's data.
                AccompanyBannerData.DataBean bannerData = rollImg.get(position);
                // Opens the link in a web view only when url and title are both set and the url
                // isn't the "#order_page" marker. A banner with that marker does nothing here.
                if (bannerData.getUrl() != null && bannerData.getTitle() != null && !bannerData.getUrl().equals("#order_page")) {
                    WebViewActivity.openH5Activity(getContext(), true, bannerData.getTitle(), bannerData.getUrl());
                }
            }
        });
    }

    /**
     * Page 1 clears old rows and hands the list to setNewData; later pages append and notify. An
     * empty batch ends loading so load-more stops firing, while any other batch lets it fire
     * again.
     */
    protected void onLoadDataResult(List<HomeTypeListBean.DataBean> data) {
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

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes onLoadDataResult replace the rows. The spinner is stopped at
        // once, not when the response arrives.
        page = 1;
        initListData();
        mSwRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Bumps the page before the request; a failure in initListData steps it back.
        page++;
        initListData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), AccompanySkillDetailActivity.class);
        // The position indexes dataList directly. The row's id goes to the detail screen as a
        // string under "rid".
        intent.putExtra("rid", dataList.get(position).getId() + "");
        startActivity(intent);
    }

    @Override
    public void onVoiceClickListener(SmallSoundItemView view, int pos) {
        // Stops whatever clip is playing, so only the tapped row's sound plays.
        AudioPlaybackManager.getInstance().stopAudio();
        view.playSound();
    }

    @Override
    public void onPause() {
        // Stops playback when the fragment leaves the foreground.
        AudioPlaybackManager.getInstance().stopAudio();
        super.onPause();
    }
}
