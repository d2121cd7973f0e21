/*
 * Home page of the one-to-one list. It hosts four UserList1v1Fragment pages (all, recommend,
 * newest users, nearby) in a ViewPager with a tab strip, and it shows an online count and up to
 * three avatars from the random-chat request. The filter button opens FilterActivity for a result;
 * on an OK result the chosen criteria are stored in fields and pushed to every page through
 * filterData. The random-chat button opens Random1v1FilterDialog, and audio playback stops when
 * the fragment pauses or is hidden from the user.
 */
package com.melnodex.peiwan.oto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.voice.AudioPlayer;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.oto.activity.FilterActivity;
import com.melnodex.peiwan.oto.dialog.Random1v1FilterDialog;
import com.melnodex.peiwan.oto.json.JsonGetRandom1v1Chat;
import com.melnodex.peiwan.ui.CuckooSearchActivity;
import com.melnodex.peiwan.utils.TabLayoutUtil;
import com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 1对1直聊列表
 */
public class Home1v1Fragment extends BaseFragment {


    @BindView(R.id.bg)
    View   bg;
    @BindView(R.id.tab)
    CustomTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.im_user_rank_1)
    CircleImageView imUserRank1;
    @BindView(R.id.im_user_rank_2)
    CircleImageView imUserRank2;
    @BindView(R.id.im_user_rank_3)
    CircleImageView imUserRank3;
    @BindView(R.id.tv_total)
    TextView        tvTotal;

    /**
     * Tab titles, filled in the same order as the page list built in initView.
     */
    private List titleList = new ArrayList();
    private FragAdapter         fragAdapter;
    private UserList1v1Fragment allFragment;
    private UserList1v1Fragment recommendFragment;
    private UserList1v1Fragment newUserFragment;
    private UserList1v1Fragment nearbyFragment;
    private boolean isCreate;
    private int sex;   //  "0不限","1男","2女"
    private int age_big;
    private int age_small;
    private String visualize_name;
    private int addressType;
    private int charging_coin_small;
    private int charging_coin_big;

    @Override
    protected int getRes() {
        return R.layout.fragment_1v1_home;
    }

    @Override
    protected void initView(View view) {
        // Every page starts with all numeric filters at 0 and an empty name; new criteria reach
        // the pages only through filterData in onActivityResult.
        ArrayList<Fragment> list = new ArrayList<>();
        allFragment = UserList1v1Fragment.getInstance("all", 0, 0, 0, 0, 0, 0, "");
        list.add(allFragment);
        recommendFragment = UserList1v1Fragment.getInstance("recommend", 0, 0, 0, 0, 0, 0, "");
        list.add(recommendFragment);
        newUserFragment = UserList1v1Fragment.getInstance("news_user", 0, 0, 0, 0, 0, 0, "");
        list.add(newUserFragment);
        nearbyFragment = UserList1v1Fragment.getInstance("nearby", 0, 0, 0, 0, 0, 0, "");
        list.add(nearbyFragment);
        // Titles follow the page order above: all, recommend, newest users, nearby.
        titleList.add("全部");
        titleList.add("推荐");
        titleList.add("最新");
        titleList.add("附近");
        fragAdapter = new FragAdapter(getChildFragmentManager(), list);
        fragAdapter.setTitleList(titleList);
        vp.setAdapter(fragAdapter);
        tab.setupWithViewPager(vp);
        TabLayoutUtil.hLineTab(tab);
        // With four pages, a limit of 4 keeps every page alive while the user swipes between tabs.
        vp.setOffscreenPageLimit(4);
        vp.setCurrentItem(0, true);
        getRandom1v1Chat();//获取1v1随机聊天数据
        // isCreate is set only after the pages and views exist; setUserVisibleHint checks it
        // before stopping audio.
        isCreate = true;

    }

    @Override
    protected void initDate(View view) {

    }


    @Override
    protected void initSet(View v) {

    }

    @Override
    protected void initDisplayData(View view) {

    }


    /**
     * These ids are wired to this method by the binding class; request code 101 for the filter
     * screen is the one matched in onActivityResult.
     */
    @OnClick({R.id.im_search,R.id.rl_random_chat,R.id.ll_filter})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.im_search:
                startActivity(new Intent(getContext(), CuckooSearchActivity.class));
                break;
            case R.id.ll_filter:
                startActivityForResult(new Intent(getContext(), FilterActivity.class), 101);
                break;
            case R.id.rl_random_chat:
                Random1v1FilterDialog dialog = new Random1v1FilterDialog(getActivity());
                dialog.showBottom();
                break;
        }
    }

    /**
     * Only an OK result for request 101 is handled. Missing int extras fall back to 0, the name is
     * read from the "visualizel" key, and the same values go to all four pages so every tab
     * applies one filter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            sex = data.getIntExtra("sex", 0);
            age_small = data.getIntExtra("minAge", 0);
            age_big = data.getIntExtra("maxAge", 0);
            addressType = data.getIntExtra("address", 0);
            charging_coin_small = data.getIntExtra("minPrice", 0);
            charging_coin_big = data.getIntExtra("maxPrice", 0);
            visualize_name = data.getStringExtra("visualizel");
            allFragment.filterData(sex, age_small, age_big, addressType, charging_coin_small, charging_coin_big, visualize_name);
            recommendFragment.filterData(sex, age_small, age_big, addressType, charging_coin_small, charging_coin_big, visualize_name);
            newUserFragment.filterData(sex, age_small, age_big, addressType, charging_coin_small, charging_coin_big, visualize_name);
            nearbyFragment.filterData(sex, age_small, age_big, addressType, charging_coin_small, charging_coin_big, visualize_name);
        }
    }

    /**
     * Fills the online count and avatars. The size checks exclude one another: more than two
     * entries fills all three avatars from the first three items, two entries clears the third,
     * one clears the second and third, and an empty list or a response that is not ok leaves the
     * views as they were.
     */
    private void getRandom1v1Chat() {
        Api.getRandom1v1Chat(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetRandom1v1Chat jRandom1v1Chat = JsonGetRandom1v1Chat.getJsonObj(s, JsonGetRandom1v1Chat.class);
                if (jRandom1v1Chat.isOk()) {
                    tvTotal.setText(jRandom1v1Chat.getCount() + "人在线");
                    List<JsonGetRandom1v1Chat.DataBean> list = jRandom1v1Chat.getData();
                    if (list.size() > 2) {
                        BGViewUtil.loadUserIcon(list.get(2).getAvatar(), imUserRank3);
                        BGViewUtil.loadUserIcon(list.get(1).getAvatar(), imUserRank2);
                        BGViewUtil.loadUserIcon(list.get(0).getAvatar(), imUserRank1);
                    }
                    if (list.size() == 2) {
                        // Resource id 0 clears the image, so a stale avatar from an earlier load
                        // is not shown.
                        imUserRank3.setImageResource(0);
                        BGViewUtil.loadUserIcon(list.get(1).getAvatar(), imUserRank2);
                        BGViewUtil.loadUserIcon(list.get(0).getAvatar(), imUserRank1);
                    }
                    if (list.size() == 1) {
                        imUserRank3.setImageResource(0);
                        imUserRank2.setImageResource(0);
                        BGViewUtil.loadUserIcon(list.get(0).getAvatar(), imUserRank1);
                    }
                }
            }
        });
    }

    /**
     * A ViewPager can call this before initView has run, so isCreate limits the audio stop to a
     * fragment that is already set up.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreate && !getUserVisibleHint()) {
            AudioPlayer.getInstance().stopPlay();
        }


    }

    /**
     * Leaving the screen always stops playback, whether or not this page was visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.getInstance().stopPlay();
    }
}
