/*
 * Lets the user pick a voice-room background from a list fetched for the current user id held in
 * SaveData, then returns the choice to the caller. initData requests the list, and a code-1
 * response goes to showList. showList fills a two-column grid and tracks a single selected item
 * through each entry's select flag and selectId. The confirm view returns selectId in the
 * "bacground" extra with RESULT_OK, while the back button finishes without setting a result.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.BackGroudList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import okhttp3.Call;
import okhttp3.Response;

public class RoomBackgroundActivity extends BaseActivity {
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Id of the tapped background. It is null until the first tap, which keeps the confirm button
     * from returning a result.
     */
    private String selectId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_room_background;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String result) {
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle("背景选择");
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        getBackGroundData();
    }

    private void getBackGroundData() {
        Api.getBackGroundList(SaveData.getInstance().id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i("背景", "onSuccess: " + s);
                BackGroudList bean = new Gson().fromJson(s, BackGroudList.class);
                // Any other code leaves the grid without an adapter, so nothing can be selected
                // and confirm only shows the toast.
                if (bean.getCode() == 1) {
                    showList(bean);
                }
            }
        });
    }

    /**
     * Called from each code-1 response; it installs a new layout manager and adapter every time.
     */
    private void showList(BackGroudList bean) {
        recy.setLayoutManager(new GridLayoutManager(getNowContext(), 2));
        BaseQuickAdapter<BackGroudList.VoiceBgListBean, BaseViewHolder> adapter = new BaseQuickAdapter<BackGroudList.VoiceBgListBean, BaseViewHolder>(R.layout.set_backgroud_item, bean.getVoice_bg_list()) {
            @Override
            protected void convert(BaseViewHolder helper, BackGroudList.VoiceBgListBean item) {
                BGViewUtil.loadImg(item.getImage(), (ImageView) helper.getView(R.id.img));
                // The sel marker follows the item's select flag, so the marked tile is whichever
                // entry the last tap flagged.
                if (item.isSelect()) {
                    helper.getView(R.id.sel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.sel).setVisibility(View.GONE);
                }
            }
        };
        recy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped entry and clears every other one. Tapping position 2 of
                // four items sets item 2 true, items 0, 1 and 3 false, and selectId to item 2's
                // id. notifyDataSetChanged then reruns convert so the marker moves.
                for (int i = 0; i < bean.getVoice_bg_list().size(); i++) {
                    if (i == position) {
                        selectId = bean.getVoice_bg_list().get(i).getId();
                        bean.getVoice_bg_list().get(i).setSelect(true);
                    } else {
                        bean.getVoice_bg_list().get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    @OnClick(R.id.room_setting_creat_room_ll)
    public void onClick(View v) {
        super.onClick(v);
        // Reached both from the top-bar back button set in initView and from the confirm view
        // bound to room_setting_creat_room_ll.
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.room_setting_creat_room_ll:
                // TextUtils.isEmpty treats both a null id and an empty id as no choice.
                if (TextUtils.isEmpty(selectId)) {
                    ToastUtils.showShort("请先选择背景");
                    return;
                }
                Intent mIntent = new Intent();
                mIntent.putExtra("bacground", selectId);
                // The caller receives the chosen id under the key "bacground".
                setResult(RESULT_OK, mIntent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPlayerDisplayData() {

    }
}
