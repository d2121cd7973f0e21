/*
 * Lets the user choose one of four RTC audio quality profiles and applies the choice right away.
 * initView builds the list with ids 0 to 3 and marks the saved choice as selected. A tap saves the
 * id under key audio_profile in the "voice" preferences and passes it to RtcManager. The recycler
 * view comes from its view binding, while the top bar is looked up by id in initView and then
 * configured in initSet.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.recycler.RecycleViewAudioProfileAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.AudioProfileModel;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class RtcAudioProfileActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private QMUITopBar qmuiTopBar;
    /**
     * Entries are added in id order, so the position of an entry in this list equals its id.
     */
    private List<AudioProfileModel> dataList = new ArrayList<>();
    private RecycleViewAudioProfileAdapter audioProfileAdapter;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Not read or written in this class; the current selection is kept in the adapter and in
     * preferences.
     */
    private int selectId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_rtc_audio_profile;
    }

    @Override
    protected void initData() {

    }

    /**
     * initTopBar uses qmuiTopBar, which is only assigned in initView, so the base class must call
     * initView before initSet.
     */
    @Override
    protected void initSet() {
        initTopBar();
    }

    @Override
    protected void initView() {
        qmuiTopBar = findViewById(R.id.qmui_top_bar);

        // The four entries have ids 0 to 3, and the ids are the values stored in preferences and
        // passed to RtcManager.
        dataList.add(new AudioProfileModel(0, "智能选择(推荐)", "WiFi下优先选择高音质，2/3/4G网络自动切换为流畅音质"));
        dataList.add(new AudioProfileModel(1, "流畅(16kbit/s)", "流量消耗小，2/3/4G网络下使用"));
        dataList.add(new AudioProfileModel(2, "高音质(128kbit/s)", "音质更好，适合在WiFi下使用"));
        dataList.add(new AudioProfileModel(3, "超高音质(320kbit/s)", "音质最好，适合发烧友使用"));

        recy.setLayoutManager(new LinearLayoutManager(this));
        audioProfileAdapter=new RecycleViewAudioProfileAdapter(this,dataList);
        recy.setAdapter(audioProfileAdapter);
        // With nothing saved yet, the default of 0 marks the first entry (id 0) as selected.
        audioProfileAdapter.setSelectId(SPUtils.getInstance("voice").getInt("audio_profile",0));
        audioProfileAdapter.setOnItemClickListener(this);

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String leaveId) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    private void initTopBar() {
        // The back button gets this activity as its listener, so its clicks arrive in onClick
        // under the id all_backbtn.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle("设置");
    }
    @Override
    public void onClick(View v) {
        // Only the back button is handled here; list taps go through onItemClick.
        switch (v.getId()) {
            case R.id.all_backbtn:
                this.finish();
                break;
        }
    }

    public static void start(Context context){
        Intent intent=new Intent(context, RtcAudioProfileActivity.class);
        context.startActivity(intent);
    }

    /**
     * Tapping position 2, for example, highlights id 2, stores 2 and applies profile 2; the value
     * passed to RtcManager is read back from the preferences just written.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        audioProfileAdapter.setSelectId(dataList.get(position).getId());
        SPUtils.getInstance("voice").put("audio_profile",dataList.get(position).getId());
        RtcManager.setAudioProfile(SPUtils.getInstance("voice").getInt("audio_profile",0));

    }
}
