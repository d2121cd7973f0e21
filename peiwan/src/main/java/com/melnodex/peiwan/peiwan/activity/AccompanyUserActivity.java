/*
 * Shows a paged list of companions for one game and lets the user narrow it by sex, sort order,
 * game, and a filter panel of features, price range and city. Each choice writes into shared
 * filter fields, resets page to 1 and calls initListData, which sends every field in one request.
 * onLoadDataResult then replaces the shown list on page 1 and appends to it on later pages.
 * getFliterData separately loads the feature and price options that the filter panel displays.
 * List responses are handed to the adapter created in initView.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.audiorecord.AudioPlaybackManager;
import com.melnodex.peiwan.audiorecord.view.SmallSoundItemView;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.adaper.HomeTypeListAdapter;
import com.melnodex.peiwan.peiwan.adaper.HomeTypeListBean;
import com.melnodex.peiwan.peiwan.dialog.AccompanyFilterPopWindow;
import com.melnodex.peiwan.peiwan.dialog.AccompanyGameListDialog;
import com.melnodex.peiwan.peiwan.json.FilteBean;
import com.melnodex.peiwan.peiwan.json.OrderCinfigBean;
import com.melnodex.peiwan.peiwan.json.StringsBean;
import com.melnodex.peiwan.widget.AccompanyListPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The activity is its own load-more, item-click and voice-click listener, and all three are
 * registered on the adapter in initView.
 */
public class AccompanyUserActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        HomeTypeListAdapter.VoiceClickListener {
    @BindView(R.id.accompany_list_rv)
    RecyclerView accompanyListRv;

    @BindView(R.id.game_accompany_sex_tv)
    TextView sexInfoTv;
    @BindView(R.id.game_first_sel_tv)
    TextView firstSelTv;
    @BindView(R.id.game_accompany_only_tv)
    TextView gameNameTv;

    @BindView(R.id.game_accompany_sex_arrow_iv)
    ImageView arrowSexIv;
    @BindView(R.id.game_first_sel_arrow_iv)
    ImageView firstSelIv;
    @BindView(R.id.game_accompany_filter_arrow_iv)
    ImageView arrowFilterIv;
    /**
     * Looked up with findViewById instead of being bound. Its title is set in initView and set
     * again whenever a different game is picked.
     */
    private QMUITopBar qmuiTopBar;

    //当前页
    protected int page = 1;

    //默认
    private String gameId = "";
    /**
     * These hold the current filter choice as strings and are sent as they are by initListData. An
     * empty string is the cleared value that toInitFilterData and the all-sex option put back.
     */
    private String sex = "";
    private String city = "";

    private String other = "";

    private String maxPrice = "";
    private String minPrice = "";

    private String type = "";

    /**
     * Built around dataList, so adding to dataList changes what the adapter shows.
     */
    private HomeTypeListAdapter baseQuickAdapter;

    /**
     * The same list instance is given to the adapter. The position from onItemClick indexes into
     * this list.
     */
    protected List<HomeTypeListBean.DataBean> dataList = new ArrayList<>();
    private AccompanyListPopWindow accompanyListPopWindow;

    /**
     * These are the options for the sex and sort drop-downs. The select flag marks the current
     * option and is kept between openings because the same lists are passed each time.
     */
    private List<StringsBean> sexList = new ArrayList<>();
    private List<StringsBean> firstList = new ArrayList<>();

    /**
     * These stay null until getFliterData first succeeds, are replaced on each later success, and
     * are passed to the filter panel.
     */
    private List<OrderCinfigBean.ConsumptionBean> priceList;
    /**
     * 技能特征
     **/
    private List<OrderCinfigBean.FeaturesBean> featuresList;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_accompany_user;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        String gameName = getIntent().getStringExtra("gameName");
        gameNameTv.setText(gameName);
        qmuiTopBar = findViewById(R.id.qmui_top_bar);
        // The back button is routed to this activity's onClick and handled in the all_backbtn
        // case, since its id is not in the @OnClick list.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(gameName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getNowContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        accompanyListRv.setLayoutManager(linearLayoutManager);
        baseQuickAdapter = new HomeTypeListAdapter(getNowContext(), dataList);
        accompanyListRv.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnLoadMoreListener(this, accompanyListRv);
        // disableLoadMoreIfNotFullPage stops load-more from firing when the first page does not
        // fill the screen.
        baseQuickAdapter.disableLoadMoreIfNotFullPage();
        baseQuickAdapter.setEmptyView(R.layout.layout_empty);
        baseQuickAdapter.setOnItemClickListener(this);
        baseQuickAdapter.setVoiceClickListener(this);
    }

    @Override
    protected void initPlayerDisplayData() {

    }


    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        // gameId must be read before the requests below, since both include it. initFirstListData
        // sets type to "1" before initListData runs, so the first request goes out with type "1".
        gameId = getIntent().getStringExtra("gameId");
        initFirstListData();
        initListData();
        initFilterData();
        getFliterData();
    }

    @OnClick({R.id.game_accompany_sex_ll, R.id.game_accompany_only_ll, R.id.game_accompany_filter_ll, R.id.game_first_sel_ll})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.game_accompany_sex_ll:
                arrowSexIv.setImageResource(R.mipmap.arrow_up);
                accompanyListPopWindow = new AccompanyListPopWindow(getNowContext());
                // All three drop-downs are anchored below sexInfoTv, offset by 0 horizontally and
                // 2 vertically.
                accompanyListPopWindow.showAsDropDown(accompanyListPopWindow, sexInfoTv, 0, 2);
                accompanyListPopWindow.setData(sexList);
                accompanyListPopWindow.setSelectItemListener(new AccompanyListPopWindow.SelectItemListener() {
                    @Override
                    public void onSingerSelectItemListener(int position) {
                        // Only the tapped option stays selected. For example, tapping position 2
                        // marks the third option, sets sex to "2", and reloads the list from page
                        // 1.
                        for (int i = 0; i < sexList.size(); i++) {
                            if (i == position) {
                                sexList.get(i).setSelect(true);
                            } else {
                                sexList.get(i).setSelect(false);
                            }
                        }
                        sexInfoTv.setText(sexList.get(position).getTitle());
                        page = 1;
                        sex = sexList.get(position).getId();
                        initListData();
                    }

                    @Override
                    public void onDismissListener() {
                        arrowSexIv.setImageResource(R.mipmap.arrow_down);
                    }
                });
                break;
            case R.id.game_accompany_only_ll:
                // 选择游戏
                AccompanyGameListDialog listDialog = new AccompanyGameListDialog(getNowContext());
                listDialog.show();
                listDialog.setSelectItemListener(new AccompanyGameListDialog.SelectItemListener() {
                    @Override
                    public void onSelectItemListener(String gameId, String gameName) {
                        // A new game clears city, price and other, resets the sort to its first
                        // option and reloads the filter config, because the feature and price
                        // options belong to the previous game.
                        page = 1;
                        AccompanyUserActivity.this.gameId = gameId;
                        gameNameTv.setText(gameName);
                        qmuiTopBar.setTitle(gameName);
                        toInitFilterData();
                        getFliterData();
                        initListData();
                    }

                    @Override
                    public void onDismissListener() {
                    }
                });
                break;
            case R.id.game_accompany_filter_ll:
                // The filter options depend on the game, so the panel is not shown while gameId is
                // null or empty. A toast is shown instead.
                if (TextUtils.isEmpty(gameId)) {
                    ToastUtils.showShort(getResources().getString(R.string.should_select_class));
                    return;
                }
                arrowFilterIv.setImageResource(R.mipmap.arrow_up);
                // The feature and price lists are passed as they are at this moment, which may
                // still be null before the config has loaded. The last argument is true when a
                // city filter is set.
                AccompanyFilterPopWindow accompanyFilterPopWindow = new AccompanyFilterPopWindow(getNowContext(), featuresList, priceList, !TextUtils.isEmpty(city));
                accompanyFilterPopWindow.showAsDropDown(accompanyFilterPopWindow, sexInfoTv, 0, 2);
                accompanyFilterPopWindow.setSelectItemListener(new AccompanyFilterPopWindow.SelectItemListener() {
                    @Override
                    public void onSelectItemListener(FilteBean filteBean) {
                        page = 1;
                        // An empty other key first clears the filter fields and the sort and
                        // reloads the config. The newly chosen values are then set, and the list
                        // request and later pages are built from them.
                        if (TextUtils.isEmpty(filteBean.getOtherKey())) {
                            toInitFilterData();
                            getFliterData();
                        }
                        // All four values are copied even when empty, so a panel left blank clears
                        // the previous filter.
                        other = filteBean.getOtherKey();
                        maxPrice = filteBean.getMaxPrice();
                        minPrice = filteBean.getMinPrice();
                        city = filteBean.getCity();
                        initListData();
                    }

                    @Override
                    public void onDismissListener() {
                        arrowFilterIv.setImageResource(R.mipmap.arrow_down);
                    }
                });
                break;
            case R.id.game_first_sel_ll:
                firstSelIv.setImageResource(R.mipmap.arrow_up);
                accompanyListPopWindow = new AccompanyListPopWindow(getNowContext());
                accompanyListPopWindow.showAsDropDown(accompanyListPopWindow, sexInfoTv, 0, 2);
                accompanyListPopWindow.setData(firstList);
                accompanyListPopWindow.setSelectItemListener(new AccompanyListPopWindow.SelectItemListener() {
                    @Override
                    public void onSingerSelectItemListener(int position) {
                        for (int i = 0; i < firstList.size(); i++) {
                            if (i == position) {
                                firstList.get(i).setSelect(true);
                            } else {
                                firstList.get(i).setSelect(false);
                            }
                        }
                        firstSelTv.setText(firstList.get(position).getTitle());
                        page = 1;
                        type = firstList.get(position).getId();
                        initListData();
                    }

                    @Override
                    public void onDismissListener() {
                        firstSelIv.setImageResource(R.mipmap.arrow_down);
                    }
                });
                break;
        }
    }


    /**
     * Option ids are "", "1" and "2", and the "" option (all) starts selected. This is built only
     * in initData, so toInitFilterData leaves the sex choice as it is when the game changes.
     */
    private void initFilterData() {
        sexList.clear();
        sexList.add(new StringsBean("", getResources().getString(R.string.filter_sex_all), true));
        sexList.add(new StringsBean("1", getResources().getString(R.string.filter_sex_man), false));
        sexList.add(new StringsBean("2", getResources().getString(R.string.filter_sex_woman), false));
    }

    /**
     * Rebuilds the sort options with the first one selected and sets type to the matching "1", so
     * the highlighted option and the value sent always agree.
     */
    private void initFirstListData() {
        firstList.clear();
        firstList.add(new StringsBean("1", getResources().getString(R.string.filter_show_recommend_first), true));
        firstList.add(new StringsBean("2", getResources().getString(R.string.filter_show_service_first), false));
        firstList.add(new StringsBean("3", getResources().getString(R.string.filter_show_god_first), false));
        firstList.add(new StringsBean("4", getResources().getString(R.string.filter_show_location_first), false));
        firstList.add(new StringsBean("5", getResources().getString(R.string.filter_show_price_first), false));
        type = "1";
    }

    /**
     * Clears every filter value except sex, and resets the sort options and their label to the
     * first entry.
     */
    private void toInitFilterData() {
        city = "";
        maxPrice = "";
        minPrice = "";
        other = "";
        initFirstListData();
        firstSelTv.setText(firstList.get(0).getTitle());
    }

    private void initListData() {
        // Numbers are sent as strings; for example, page 3 is sent as "3".
        Api.getAccompanyHomeData("" + page, "" + sex, gameId, city, minPrice, maxPrice, type, other, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("AccompanyHomeData", s);
                HomeTypeListBean listBean = new Gson().fromJson(s, HomeTypeListBean.class);
                // Only code 1 counts as success. Any other code shows the server message and, as
                // an error does, fails the load and steps the page back so it can be asked again.
                if (listBean.getCode() == 1) {
                    onLoadDataResult(listBean.getData());
                } else {
                    showToastMsg(listBean.getMsg());
                    onError(call, response, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Steps page back only above 1. For example, a load-more that raised page to 3 and
                // then failed puts it back to 2, so the next load-more asks for page 3 again. A
                // failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                // Marks the load-more as failed so the adapter lets the user try it again.
                baseQuickAdapter.loadMoreFail();
            }
        });

    }

    /**
     * Page 1 clears the list and passes the same list to setNewData. Later pages append and
     * notify. An empty batch calls loadMoreEnd, which stops further load-more requests until the
     * next page-1 load. Any other batch calls loadMoreComplete.
     */
    protected void onLoadDataResult(List<HomeTypeListBean.DataBean> bean) {
        if (page == 1) {
            dataList.clear();
        }
        if (bean.size() == 0) {
            baseQuickAdapter.loadMoreEnd();
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
        dataList.addAll(bean);
        if (page == 1) {
            baseQuickAdapter.setNewData(dataList);
        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }

    }

    private void getFliterData() {
        // Sends the stored user id and token along with gameId.
        Api.getFliterData(SaveData.getInstance().id, SaveData.getInstance().token, gameId + "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("getOrderConfigData", s);
                OrderCinfigBean cinfigBean = new Gson().fromJson(s, OrderCinfigBean.class);
                // If the code is not 1, the message is shown and the earlier feature and price
                // lists are kept.
                if (cinfigBean.getCode() == 1) {
                    OrderCinfigBean.OrderDataBean dataBean = cinfigBean.getData();
                    featuresList = dataBean.getList();
                    priceList = dataBean.getPrice();
                } else {
                    ToastUtils.showShort(cinfigBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is raised before the request is sent. onError lowers it again if the load fails.
        page++;
        initListData();
    }

    @Override
    protected void onUserLeaveChatRoom(String room) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getNowContext(), AccompanySkillDetailActivity.class);
        // Opens the detail screen, passing the tapped item's id as the string extra "rid".
        intent.putExtra("rid", dataList.get(position).getId() + "");
        startActivity(intent);
    }

    @Override
    public void onVoiceClickListener(SmallSoundItemView itemView, int position) {
        // Any audio that is playing is stopped first, so only one voice clip plays at a time.
        AudioPlaybackManager.getInstance().stopAudio();
        itemView.playSound();
    }


}
