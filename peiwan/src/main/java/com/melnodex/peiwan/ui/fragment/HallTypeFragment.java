/*
 * Shows one hall category as a vertical list of user cards with avatar, colored nickname, city,
 * online state, sex and age, talker and player level badges, a medal, and up to two profile
 * labels. setType supplies the id sent with every list request and the type shown as the tab
 * title; without it, both stay empty strings. BaseListFragment provides the list plumbing, the
 * page counter and dataList. fetchData and requestGetData load a page, and the response goes back
 * through onLoadDataResult or onLoadDataError. Tapping a card opens that user's profile page.
 */
package com.melnodex.peiwan.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenor.common.level.UserInfoLabelView;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.modle.VoiceListBean;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.view.LiveHomeBannerHeaderView;
import com.melnodex.peiwan.utils.NickNameUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import okhttp3.Call;
import okhttp3.Response;

public class HallTypeFragment extends BaseListFragment<VoiceListBean.DataBean> {
    /**
     * In this class, type is read only by getTitle.
     */
    private String type="";
    private String id="";
    private int genre;
    /**
     * Returns this so the call can be chained right after construction, as in new
     * HallTypeFragment().setType(name, id, genre).
     */
    public HallTypeFragment setType(String type, String id,int genre){
        this.type=type;
        this.id=id;
        this.genre=genre;
        return this;
   }

    @Override
    public String getTitle() {
        return type;
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter()  {

        // Binds each DataBean in the shared dataList to a gossip_item row. Rows are recycled, so
        // every view here is set on every bind, visibility included, to clear state left by the
        // previous item.
        return new BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder>(R.layout.gossip_item,dataList) {

            @Override
            protected void convert(BaseViewHolder helper, VoiceListBean.DataBean item) {

                BGViewUtil.loadImg(item.getAvatar(),(ImageView) helper.getView(R.id.img));
                helper.setText(R.id.title,item.getUser_nickname());
                TextView userNameTv= (TextView) helper.getView(R.id.title);
                NickNameUtils.setNickNameColor(userNameTv, item.getUser_name_colors());
                helper.setText(R.id.user_home_city_tv,item.getCity() + "");
                // Any is_online value other than 1, for example 0, counts as offline. The dot
                // background on the next statement uses the same test, so the text and the dot
                // always agree.
                helper.setText(R.id.user_home_online_tv, item.getIs_online()  == 1 ? HallTypeFragment.this.getContext().getResources().getString(R.string.online) : HallTypeFragment.this.getContext().getResources().getString(R.string.offline));

                helper.setBackgroundRes( R.id.user_home_online_view,item.getIs_online() ==1 ? R.drawable.oval_online_drawable : R.drawable.oval_offline_drawable);

                UserInfoLabelView sexAgeView = (UserInfoLabelView) helper.getView(R.id.sex_age_usa);
                UserInfoLabelView userLabalView = (UserInfoLabelView) helper.getView(R.id.user_level_label_view);
                UserInfoLabelView peiWanLevelView = (UserInfoLabelView) helper.getView(R.id.accompany_level_label_view);

                sexAgeView.setDatas("sex",item.getSex(), item.getAge()+"");
                // A badge shows only when its flag is exactly the string "1"; a null or "0" flag
                // hides it. The badge data is still set either way.
                userLabalView.setVisibility("1".equals(item.getIs_talker()) ? View.VISIBLE : View.GONE);
                userLabalView.setDatas("user",item.getSex(), item.getTalker_level_name()+"");
                peiWanLevelView.setVisibility("1".equals(item.getIs_player()) ? View.VISIBLE : View.GONE);
                peiWanLevelView.setDatas("accompany",item.getSex(), item.getPlayer_level_name()+"");
                ImageView  medalImg=(ImageView) helper.getView(R.id.user_medal_iv);
                // A null or empty medal hides the image, but the Glide load below still runs.
                medalImg.setVisibility( TextUtils.isEmpty(item.getUser_medal()) ? View.GONE : View.VISIBLE);
                GlideUtils.loadNubleToView(item.getUser_medal(),medalImg);
                // The tag adapter inflates one view per label but makes only positions 0 and 1
                // visible. With five labels, five views are created and three are set GONE, so the
                // hidden ones take no space in the flow layout.
                TagFlowLayout signTlf=(TagFlowLayout)helper.getView(R.id.user_home_sign_tlf);
                // only the first two labels are shown
                TagAdapter textAdapter = new TagAdapter(item.getLabel()) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        TextView textView = (TextView)LayoutInflater.from(HallTypeFragment.this.getContext()).inflate(R.layout.view_meet_user_label, signTlf, false);
                        if (position < 2) {
                            textView.setVisibility(View.VISIBLE);
                            // Labels come out of the list untyped and are cast to CharSequence, so
                            // each label entry must be text.
                            textView.setText((CharSequence) item.getLabel().get(position));
                            textView.setTextSize(12);
                            textView.setTextColor(Color.parseColor("#999999"));
                            textView.setBackgroundResource(R.drawable.bg_user_home_gray_lable_drawable);
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                        return textView;
                    }
                };

                signTlf.setAdapter(textAdapter);
            }
        };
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
    protected int getRes() {
        return super.getRes();
    }

    @Override
    protected void initSet(View view) {
        // Refreshes the adapter so rows already in dataList are drawn once the view exists.
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void fetchData() {
        // fetchData loads without a progress indicator.
        requestGetData(false);
    }


    @Override
    protected void requestGetData(final boolean showProgress) {
        // Requests the current page for this category id; the base class maintains page.
        Api.getMeetUserList(page, id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                VoiceListBean voiceListBean = gson.fromJson(s, VoiceListBean.class);
                // Only code 1 counts as success. Any other code reports an error to the list and
                // shows the server's msg as a toast.
                if (voiceListBean.getCode() == 1) {
                    onLoadDataResult(voiceListBean.getData());
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), voiceListBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Network failures take the same error path as a bad code, but without a toast.
                onLoadDataError();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getHeaderView() != null) {
            getHeaderView().requestRankData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item's id, converted to a string, is used as the user id for the profile page.
        Common.jumpUserPage(getContext(), dataList.get(position).getId()+"");
    }

    @Override
    public LiveHomeBannerHeaderView getHeaderView() {
        return null;
    }

}
