/*
 * Hosts the hall home screen: a tabbed pager of room lists, a top-three weekly spending ranking
 * preview, and buttons for search, rankings and the user's own room. initDate loads the ranking
 * avatars. initView asks the server for hall types and builds the pager only when they arrive, so
 * the tabs appear after that response. The room button runs a chain of requests: a real-name
 * check, then a room lookup, then either entering the room as its owner or opening room setup to
 * create one. CREAT_ROOM links the setup screen's result back to onActivityResult, which then
 * enters the new room.
 */
package com.melnodex.peiwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.json.JsonGetIsAuth;
import com.melnodex.peiwan.json.JsonRequestVoiceRank;
import com.melnodex.peiwan.modle.HallTypeNewBean;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.modle.VocieRankModel;
import com.melnodex.peiwan.ui.CertificationActivity;
import com.melnodex.peiwan.ui.CuckooMainVoiceRankActivity;
import com.melnodex.peiwan.ui.CuckooSearchActivity;
import com.melnodex.peiwan.ui.RoomSettingActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.TabLayoutUtil;
import com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeHallFragment extends BaseFragment{


    @BindView(R.id.qmui_tab_segment)
    CustomTabLayout mViewTab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rank_first_civ)
    CircleImageView firstCiv;
    @BindView(R.id.rank_second_civ)
    CircleImageView secondCiv;
    @BindView(R.id.rank_third_civ)
    CircleImageView thirdCiv;

    @Override
    protected void initDate(View view) {
        requestMoneyData();
    }

    @Override
    protected void initView(View view) {
        Api.getHallTypes(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!isAdded()) return; // the user left the hall before the types came
                Gson gson = new Gson();
                HallTypeNewBean hallTypeBean = gson.fromJson(s, HallTypeNewBean.class);
                // Only code 1 builds the pager; any other code leaves the screen with no tabs and
                // no message.
                if (hallTypeBean.getCode() == 1) {
                    List<HallTypeNewBean.DataBean> datas=hallTypeBean.getData();
                    initPagers(datas);
                }
            }
        });
    }

    /**
     * Builds fragments and titles as parallel lists, so title i belongs to page i. The first two
     * tabs are fixed: recommend, with empty type and id, and followed, with type "attribute". Each
     * server type adds one tab after them, so three server types give five tabs.
     */
    protected void initPagers( List<HallTypeNewBean.DataBean> data ) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(new HallTypeNewFragment().setType("",""));
        titles.add(getString( R.string.home_hall_recommend));
        fragments.add(new HallTypeNewFragment().setType("attribute",""));
        titles.add(getString( R.string.home_hall_attribute));
        for (HallTypeNewBean.DataBean item:data){
            fragments.add(new HallTypeNewFragment().setType(item.getName(),item.getId()));
            titles.add(item.getName()+"");
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragAdapter adapter = new FragAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so switching to a nearby
        // tab does not rebuild it.
        vp.setOffscreenPageLimit(3);
        mViewTab.setupWithViewPager(vp);
        // The titles are applied after the tab strip is linked to the pager.
        TabLayoutUtil.homeHallTab(mViewTab,titles);
        // Opens on the recommend tab.
        vp.setCurrentItem(0,true);
    }

    @Override
    protected int getRes() {
        return R.layout.home_hall_new_fragment;
    }

    @OnClick({R.id.live_room_search_icon, R.id.live_room_room_icon, R.id.home_hall_week_rank_rl, R.id.home_hall_rank_rl,R.id.home_rank_rl})
    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base class's click handling still happens.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.live_room_search_icon:
                startActivity(new Intent(getActivity(), CuckooSearchActivity.class));
                break;
            case R.id.live_room_room_icon:
                clickRoomIcon();
                break;
            case R.id.home_hall_rank_rl:
            // Both ranking entries fall through to the same rank screen with type 2; the weekly
            // entry below uses type 1.
            case R.id.home_rank_rl:
                getContext().startActivity(new Intent(getContext(), CuckooMainVoiceRankActivity.class).putExtra("type",2));
                break;
            case R.id.home_hall_week_rank_rl:
                getContext().startActivity(new Intent(getContext(), CuckooMainVoiceRankActivity.class).putExtra("type",1));
                break;

            default:
                break;
        }
    }

    private void clickRoomIcon() {
        // Checks real-name verification for the logged-in user, using the id and token stored in
        // SaveData.
        Api.doRequestGetIsAuth(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetIsAuth jsonGetIsAuth = (JsonGetIsAuth) JsonRequestBase.getJsonObj(s, JsonGetIsAuth.class);
                // Code 1 with is_auth 1 moves on to the room lookup. Code 1 with any other is_auth
                // shows the verification prompt. Any other code toasts msg.
                if (jsonGetIsAuth.getCode() == 1) {
                    if (jsonGetIsAuth.getIs_auth() == 1) {
                        getLiveRoomInfo(SaveData.getInstance().getId());
                    } else {
                        showDialog(getString(R.string.please_realename_verfy));
                    }
                } else {
                    ToastUtils.showShort(jsonGetIsAuth.getMsg());
                }
            }
        });
    }

    private void getLiveRoomInfo(String userId) {
        Api.getLiveRoomInfo(userId, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LiveRoomInfoBean info = JSON.parseObject(s, LiveRoomInfoBean.class);
                // Code 1 means the user's room exists, so the owner enters it directly.
                if (info.getCode() == 1) {
                    Common.enterLiveRoomMaster(getActivity(), SaveData.getInstance().getId());
                } else if (info.getCode() == 20003){
                    // no room yet: open the room setup screen to create one
                    Intent intent = new Intent(getContext(), RoomSettingActivity.class);
                    intent.putExtra("model", "creat");
                    // The setup screen's result comes back to onActivityResult under CREAT_ROOM.
                    startActivityForResult(intent, CREAT_ROOM);
                }else {
                    ToastUtils.showShort(info.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors here only run the base callback handling; nothing is shown to the user.
                super.onError(call, response, e);

            }
        });
    }

    /**
     * Prompts for real-name verification. Confirming opens CertificationActivity, and cancelling
     * does nothing further.
     */
    private void showDialog(String name) {
        YouXinStyleTextDialog mYouXinStyleTextDialog = new YouXinStyleTextDialog(getContext());
        mYouXinStyleTextDialog.setContent(name, getContext().getResources().getString(R.string.repulse_call), getString(R.string.to_verfy));
        mYouXinStyleTextDialog.show();
        mYouXinStyleTextDialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener() {
                Intent intent = new Intent(getActivity(), CertificationActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancleClickListener() {

            }
        });
    }

    /**
     * Request code used both by startActivityForResult in getLiveRoomInfo and by the check in
     * onActivityResult, so both must see this same value.
     */
    public static final int CREAT_ROOM = 8765;

    private void requestMoneyData() {
        // Asks for the weekly consumption ranking, passing uId and uToken, which are inherited
        // since this class does not declare them.
        Api.getRankListData("/ranking_api/consumption_ranking_list",uId,uToken,1, "weeks", 0, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return HomeHallFragment.this.getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVoiceRank jsonRequestVoiceRank = JsonRequestVoiceRank.getJsonObj(s);
                if (jsonRequestVoiceRank.getCode() == 1) {
                    List<VocieRankModel> list = jsonRequestVoiceRank.getList();
                    // Fills as many of the three avatars as the list allows. Three or more entries
                    // fill all three, two fill first and second, and one fills only first. A null
                    // or empty list leaves all three untouched, so a list of two leaves thirdCiv
                    // as it was.
                    if(list != null && list.size() > 2){
                        GlideUtils.loadImgToView(list.get(0).getAvatar(),firstCiv);
                        GlideUtils.loadImgToView(list.get(1).getAvatar(),secondCiv);
                        GlideUtils.loadImgToView(list.get(2).getAvatar(),thirdCiv);
                    }else if(list != null && list.size() > 1){
                        GlideUtils.loadImgToView(list.get(0).getAvatar(),firstCiv);
                        GlideUtils.loadImgToView(list.get(1).getAvatar(),secondCiv);
                    }else if(list != null && list.size() > 0 ){
                        GlideUtils.loadImgToView(list.get(0).getAvatar(),firstCiv);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Failures show the exception message as a short toast.
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful setup result for CREAT_ROOM enters the room as its owner; a cancelled
        // setup does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == CREAT_ROOM) {
            Common.enterLiveRoomMaster(getActivity(), SaveData.getInstance().getId());
        }
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initSet(View view) {

    }
}
