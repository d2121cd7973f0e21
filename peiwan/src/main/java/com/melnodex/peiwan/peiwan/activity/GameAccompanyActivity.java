/*
 * Lists the players for one game, passed in the intent extra "game", in a two-column grid with
 * pull-to-refresh and load-more paging. Each request sends the current page together with four
 * filter values: sort and sex, chosen in drop-down popups, and consumption and features, chosen in
 * the right-hand drawer fragment. Every filter change and every refresh resets page to 1 and
 * fetches again; load-more increments page. The results accumulate in dataList, which the adapter
 * displays, and a failed request steps page back so the same page is requested again.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.adaper.HomeTypeListAdapter;
import com.melnodex.peiwan.peiwan.adaper.HomeTypeListBean;
import com.melnodex.peiwan.peiwan.fragment.ProductListSlideFragment;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.melnodex.peiwan.peiwan.json.StringsBean;
import com.melnodex.peiwan.widget.AccompanyListPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class GameAccompanyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, ProductListSlideFragment.AccompanyListFilterListener{

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.accompany_list_rv)
    protected RecyclerView accompanyListRv;
    @BindView(R.id.game_accompany_only_tv)
    TextView onlyTv;

    private ProductListSlideFragment fg_rightMenu;
    private FragmentManager fManager;
    private HomeTypeListAdapter baseQuickAdapter;
    /**
     * The page number of the next or current request, starting at 1; refresh and filter changes
     * set it back to 1.
     */
    protected int page = 1;
    /**
     * Shared with the adapter, which is constructed on this same list, so changes to it appear
     * once the adapter is told to update.
     */
    protected List<HomeTypeListBean.DataBean> dataList = new ArrayList<>();
    private List<StringsBean> sortList = new ArrayList<>();
    private List<StringsBean> sexList = new ArrayList<>();

    /**
     * The filter values start empty and are sent with every request; sort and sex are replaced by
     * the id of the chosen popup item.
     */
    private String sort = "";
    private String sex = "";
    private String consumption = "";
    private String features = "";
    private GameBeanX gameBeanX;
    private QMUITopBar qmuiTopBar;
    private String url;
    private AccompanyListPopWindow accompanyListPopWindow;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_game_accompany;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        qmuiTopBar = findViewById(R.id.qmui_top_bar);
        // This must run before initTopBar and PriceFailter, because both read gameBeanX.
        gameBeanX = (GameBeanX) getIntent().getSerializableExtra("game");
        initTopBar();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        accompanyListRv.setLayoutManager(manager);
        baseQuickAdapter = new HomeTypeListAdapter(this, dataList);
        accompanyListRv.setAdapter(baseQuickAdapter);

        mSwRefresh.setOnRefreshListener(this);
        baseQuickAdapter.setOnLoadMoreListener(this,accompanyListRv);
        // The library turns load-more off when the first page does not fill the screen, so a short
        // list does not trigger paging on its own.
        baseQuickAdapter.disableLoadMoreIfNotFullPage();
        baseQuickAdapter.setEmptyView(R.layout.empt_data_layout);
        fManager = getSupportFragmentManager();
        // The drawer's filter fragment is found in the layout by id, so it must exist before
        // PriceFailter configures it.
        fg_rightMenu = (ProductListSlideFragment) fManager.findFragmentById(R.id.fg_right_menu);
        PriceFailter();
        initFilterData();
    }

    private void initTopBar() {
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn)
                .setOnClickListener(this);
        qmuiTopBar.setTitle(""+gameBeanX.getName());
    }

    /**
     * Locks the right drawer closed so it cannot be swiped open; it opens only from the filter
     * button. It also gives the fragment the drawer, this activity and the game id, and registers
     * this activity to receive the chosen filters.
     */
    private void PriceFailter() {
        //设置drawerLayout是否可滑动，LOCK_MODE_LOCKED_CLOSED代表不可以滑动
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.RIGHT);
        //调用设置要嵌入的布局
        fg_rightMenu.setDrawerLayout(drawer_layout, GameAccompanyActivity.this,""+gameBeanX.getId());
        fg_rightMenu.setAccompanyListFilterListener(this);
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initData() {
        // Reads the game from the intent again on each call; refresh and load-more also come
        // through here before fetching.
        gameBeanX = (GameBeanX) getIntent().getSerializableExtra("game");
        initListData();
    }

    private void initListData() {

        // The same endpoint serves the first page and each later page; only page and the filters
        // change.
        url = "/game_index_api/recommend";
        Api.getAccompanyHomeData(url, ""+gameBeanX.getId(), page, sort, sex, features, consumption, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("AccompanyHomeData", s);
                HomeTypeListBean homeTypeListBean = new Gson().fromJson(s, HomeTypeListBean.class);
                // Only code 1 reaches onLoadDataResult; any other code shows the server message,
                // stops the loading indicators and steps the page back so it can be requested again.
                if (homeTypeListBean.getCode() == 1) {
                    onLoadDataResult(homeTypeListBean.getData());
                } else {
                    showToastMsg(homeTypeListBean.getMsg());
                    onError(call, response, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a failed request this stops the refresh spinner and marks load-more as
                // failed. For example, if page 3 fails, page goes back to 2, and the next
                // load-more increments it to 3 again.
                super.onError(call, response, e);
                mSwRefresh.setRefreshing(false);
                if (page > 1) {
                    page--;
                }
                baseQuickAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Page 1 replaces the list, while later pages append to it. An empty batch calls loadMoreEnd
     * so no further pages are requested; for example, if page 4 returns nothing, the list is left
     * unchanged and paging stops.
     */
    protected void onLoadDataResult(List<HomeTypeListBean.DataBean> data) {
        mSwRefresh.setRefreshing(false);
        if (page == 1) {
            dataList.clear();
        }
        if(data.size()==0){
            baseQuickAdapter.loadMoreEnd();
        }else{
            baseQuickAdapter.loadMoreComplete();
        }

        dataList.addAll(data);
        if (page == 1) {
            // Page 1 rebinds the adapter to the cleared and refilled list; later pages only notify
            // it of the appended items.
            baseQuickAdapter.setNewData(dataList);
        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The three filter ids are wired through the binding class, while all_backbtn reaches this
     * method through the listener set in initTopBar.
     */
    @OnClick({  R.id.game_accompany_sex_tv,R.id.game_accompany_only_tv,R.id.game_accompany_filter_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.game_accompany_only_tv:
                // A new popup is created on each tap. Both popups drop down below onlyTv.
                accompanyListPopWindow = new AccompanyListPopWindow(this);
                accompanyListPopWindow.showAsDropDown(onlyTv);
                accompanyListPopWindow.setData(sortList);
                accompanyListPopWindow.setSelectItemListener(new AccompanyListPopWindow.SelectItemListener() {
                    @Override
                    public void onSingerSelectItemListener(int position) {
                        // Marks only the tapped item as selected, so exactly one sort option is
                        // highlighted the next time the list is shown.
                        for (int i = 0; i < sortList.size(); i++) {
                            if (i == position) {
                                sortList.get(i).setSelect(true);
                            } else {
                                sortList.get(i).setSelect(false);
                            }
                        }
                        // A new sort restarts from the first page so the old results are cleared
                        // rather than appended to.
                        page = 1;
                        sort =sortList.get(position).getId();
                        initListData();
                    }

                    @Override
                    public void onDismissListener() {

                    }
                });
                break;
            case R.id.game_accompany_sex_tv:
                accompanyListPopWindow = new AccompanyListPopWindow(this);
                accompanyListPopWindow.showAsDropDown(onlyTv);
                accompanyListPopWindow.setData(sexList);
                accompanyListPopWindow.setSelectItemListener(new AccompanyListPopWindow.SelectItemListener() {
                    @Override
                    public void onSingerSelectItemListener(int position) {
                        for (int i = 0; i < sexList.size(); i++) {
                            if (i == position) {
                                sexList.get(i).setSelect(true);
                            } else {
                                sexList.get(i).setSelect(false);
                            }
                        }
                        page = 1;
                        // The "all" option has an empty id, so choosing it sends an empty sex
                        // filter.
                        sex =sexList.get(position).getId();
                        initListData();
                    }

                    @Override
                    public void onDismissListener() {

                    }
                });
                break;
            case R.id.game_accompany_filter_tv:
                drawer_layout.openDrawer(Gravity.RIGHT);//打开
                break;
        }
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String reason) {

    }

    /**
     * 筛选数据
     */
    private void initFilterData() {
        // The lists are cleared first so a repeated call does not add duplicate options. The first
        // entry of each list starts as selected, matching the initial filter values.
        sortList.clear();
        sexList.clear();
        sortList.add(new StringsBean("0", getResources().getString(R.string.filter_normal_sequence), true));
        sortList.add(new StringsBean("1", getResources().getString(R.string.filter_show_god_first), false));

        sexList.add(new StringsBean("", getResources().getString(R.string.filter_sex_all), true));
        sexList.add(new StringsBean("1", getResources().getString(R.string.filter_sex_man), false));
        sexList.add(new StringsBean("2", getResources().getString(R.string.filter_sex_woman), false));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets to page 1, so onLoadDataResult clears the list before adding the
        // new data.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        initData();
    }
    @Override
    public void onAccompanyListFilterListener(String consumption,String features) {
        page = 1;
        this.features = features;
        this.consumption = consumption;
        initListData();
    }
}
