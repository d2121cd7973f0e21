/*
 * Lets a user fill in and submit a listing for one game. The listing holds a choice for each
 * feature, an order type, a price, days, an hour range, a short text and a recorded voice clip.
 * initView reads the game from the intent and builds the feature list, whose footer holds the
 * other inputs. initData fetches the game's options into the shared lists that the three adapters
 * display. The finish button checks the inputs, uploads the voice file through the Qiniu helper,
 * then posts every field together with the uploaded path. Voice clips arrive as EventBus events
 * after recording.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.audiorecord.AudioPlaybackManager;
import com.melnodex.peiwan.audiorecord.entity.AudioEntity;
import com.melnodex.peiwan.audiorecord.util.PaoPaoTips;
import com.melnodex.peiwan.audiorecord.view.CommonSoundItemView;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dynamic.AudioRecordJumpUtil;
import com.melnodex.peiwan.event.VoiceRecordEvent;
import com.melnodex.peiwan.peiwan.adaper.PublishInformationAdapter;
import com.melnodex.peiwan.peiwan.adaper.PublishOrderPriceAdapter;
import com.melnodex.peiwan.peiwan.adaper.PublishOrderTypeAdapter;
import com.melnodex.peiwan.peiwan.dialog.AccompanyListDialog;
import com.melnodex.peiwan.peiwan.dialog.AccompanySetPriceDialog;
import com.melnodex.peiwan.peiwan.dialog.AccompanyTimePicker;
import com.melnodex.peiwan.peiwan.json.AccompanyDialogBean;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.melnodex.peiwan.peiwan.json.OrderCinfigBean;
import com.melnodex.peiwan.peiwan.json.UnitBean;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The day picker dialog reports the chosen positions back through onBothSelectItemListener, which
 * is why this class is a SelectItemListener.
 */
public class PublishInformationActivity extends BaseActivity implements AccompanyListDialog.SelectItemListener {
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.publish_information_rv)
    RecyclerView publishInfoRv;
    /**
     * The same list object is shown by classAdapter and filled by getOrderConfigData. Every item's
     * selectId must be non-empty before the listing can be sent.
     */
    private List<OrderCinfigBean.FeaturesBean> featuresList = new ArrayList<OrderCinfigBean.FeaturesBean>();
    /**
     * Holds the server's prices plus one custom entry that is always appended last. The price
     * listener treats the last index as that custom slot and renames it with the amount entered in
     * the price dialog.
     */
    private List<OrderCinfigBean.ConsumptionBean> consumptionList = new ArrayList<OrderCinfigBean.ConsumptionBean>();
    /**
     * The order types from the config, rebuilt with none selected. The type grid's listener keeps
     * at most one of them selected.
     */
    private List<UnitBean> orderUnitList = new ArrayList<UnitBean>();
    /**
     * The hour options for the start and end pickers, rebuilt each time the time field is tapped.
     */
    private List<String> timesFirstList = new ArrayList<>();
    private List<String> timesSecondList = new ArrayList<>();
    private PublishInformationAdapter classAdapter;
    private GameBeanX gameBean;
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    /**
     * Decides whether voiceFilePath is used: getUploadOssSign uploads that file only when this is
     * true, and clickRecrodVoice deletes it instead of starting a new recording.
     */
    private boolean hasVoiceFile = false;
    private String voiceFilePath = "";
    RecyclerView publishOrderStyleRv;
    RecyclerView publishOrderPriceRv;
    private TextView publishDayTv;
    private EditText publishSignEt;
    private TextView publishVoiceTv;
    private CommonSoundItemView publishVoiceCiv;
    private PublishOrderTypeAdapter publishOrderTypeAdapter;
    private PublishOrderPriceAdapter publishOrderPriceAdapter;
    /**
     * An empty string means nothing is chosen yet, and the finish check rejects that.
     */
    private String selectOrdetType = "";//已选择的类型
    private String selectOrdetPrice = "";//已选择的价格
    private TextView publishTimeTv;
    /**
     * Bare hour strings as picked, such as "9" and "18". endTimeStr becomes "24" when the all-day
     * entry is picked.
     */
    private String startTimeStr, endTimeStr;
    /**
     * The clip length in whole seconds, sent as text with the listing.
     */
    private int mDuration;
    /**
     * Set by initDayData so that onBothSelectItemListener can map the picked positions back to day
     * names.
     */
    private String[] daysArray;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        // The button gets the id all_backbtn, so its clicks reach the case in onClick that
        // finishes the activity.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
        // The intent must carry a "game" extra. Its name sets the title and its id goes into both
        // server requests.
        gameBean = (GameBeanX) getIntent().getSerializableExtra("game");
        qmuiTopBar.setTitle(gameBean.getName());
        publishInfoRv.setLayoutManager(new LinearLayoutManager(getNowContext()));
        classAdapter = new PublishInformationAdapter(this, featuresList);
        publishInfoRv.setAdapter(classAdapter);
        // The footer puts the type, price, day, time, voice and text inputs below the feature
        // rows. Its views are looked up from footView directly instead of being bound by
        // ButterKnife.
        View footView = LayoutInflater.from(this).inflate(R.layout.publish_information_foot_view_layout, null, false);
        classAdapter.addFooterView(footView);
        publishOrderStyleRv = footView.findViewById(R.id.publish_information_footer_order_style_rv);
        publishOrderPriceRv = footView.findViewById(R.id.publish_information_footer_order_price_rv);
        publishDayTv = footView.findViewById(R.id.publish_information_footer_day_tv);
        publishTimeTv = footView.findViewById(R.id.publish_information_footer_time_tv);
        publishVoiceCiv = footView.findViewById(R.id.publish_information_footer_voice_civ);
        publishVoiceTv = footView.findViewById(R.id.publish_information_footer_voice_tv);
        publishSignEt = footView.findViewById(R.id.publish_information_footer_sign_et);

        // These footer views send their taps to the same onClick switch as the finish button.
        publishVoiceTv.setOnClickListener(this);
        publishDayTv.setOnClickListener(this);
        publishTimeTv.setOnClickListener(this);
        // Must run after the footer views are found, because it configures two of them.
        initFooterRv();
    }

    private void initFooterRv() {
        publishOrderStyleRv.setLayoutManager(new GridLayoutManager(this, 4));
        publishOrderTypeAdapter = new PublishOrderTypeAdapter(this, orderUnitList);
        publishOrderStyleRv.setAdapter(publishOrderTypeAdapter);
        // Keeps a single selection: the tapped row is marked, every other row is cleared, and its
        // unit string becomes selectOrdetType.
        publishOrderTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //当前是哪个被点击
                for (int i = 0; i < orderUnitList.size(); i++) {
                    if (i == position) {
                        selectOrdetType = orderUnitList.get(i).getUnit();
                        orderUnitList.get(i).setSelect(true);
                    } else {
                        orderUnitList.get(i).setSelect(false);
                    }
                }
                publishOrderTypeAdapter.notifyDataSetChanged();
            }
        });
        publishOrderPriceRv.setLayoutManager(new GridLayoutManager(this, 4));
        publishOrderPriceAdapter = new PublishOrderPriceAdapter(this, consumptionList);
        publishOrderPriceRv.setAdapter(publishOrderPriceAdapter);
        // Tapping the last (custom) entry clears the price and opens the price dialog; the price
        // stays empty until the dialog returns a value. For example, with three server prices the
        // list has size 4. Tapping position 3 opens the dialog, and entering "50" renames that
        // entry to "50" and sets selectOrdetPrice to "50". Tapping any other position selects it
        // at once.
        publishOrderPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //当前是哪个被点击
                for (int i = 0; i < consumptionList.size(); i++) {
                    if (i == position) {
                        if (position == consumptionList.size() - 1) {
                            selectOrdetPrice = "";
                            consumptionList.get(i).setSelect(false);
                            AccompanySetPriceDialog accompanySetPriceDialog = new AccompanySetPriceDialog(PublishInformationActivity.this);
                            accompanySetPriceDialog.show();
                            //由弹窗回调来更新最后一个item
                            accompanySetPriceDialog.setSetMoneyListener(new AccompanySetPriceDialog.SetMoneyListener() {
                                @Override
                                public void onSetMoneyListener(String money) {
                                    // Uses the position captured from the outer callback. The loop
                                    // has already deselected every other entry.
                                    consumptionList.get(position).setName(money);
                                    consumptionList.get(position).setSelect(true);
                                    selectOrdetPrice = consumptionList.get(position).getName();
                                    publishOrderPriceAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            consumptionList.get(i).setSelect(true);
                            selectOrdetPrice = consumptionList.get(i).getName();
                        }
                    } else {
                        consumptionList.get(i).setSelect(false);
                    }
                }
                // Refreshes right away, so the custom entry shows as unselected while the dialog
                // is still open.
                publishOrderPriceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        getOrderConfigData();
    }

    /**
     * When the response code is 1, it refills all three lists in place and refreshes their
     * adapters. Clearing and refilling, rather than swapping in new lists, matters because each
     * adapter holds the same list object. Any other code shows the server message. onError only
     * passes on to the parent callback.
     */
    private void getOrderConfigData() {
        Api.getOrderConfigData(uId, uToken, gameBean.getId() + "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("getOrderConfigData", s);
                OrderCinfigBean orderBean = new Gson().fromJson(s, OrderCinfigBean.class);
                if (orderBean.getCode() == 1) {
                    OrderCinfigBean.OrderDataBean orderData = orderBean.getData();
                    featuresList.clear();
                    featuresList.addAll(orderData.getList());

                    consumptionList.clear();
                    consumptionList.addAll(orderData.getPrice());
                    // Added after the server prices so the custom entry is always last, which is
                    // what the price listener checks for.
                    consumptionList.add(new OrderCinfigBean.ConsumptionBean(getResources().getString(R.string.custom), false));

                    orderUnitList.clear();
                    List<OrderCinfigBean.OrderUnitBean> orderUnit = orderData.getOrder_type();
                    //初始化接单方式列表
                    for (int i = 0; i < orderUnit.size(); i++) {
                        orderUnitList.add(new UnitBean(orderUnit.get(i).getName(), false));
                    }
                    classAdapter.notifyDataSetChanged();
                    publishOrderTypeAdapter.notifyDataSetChanged();
                    publishOrderPriceAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(orderBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    protected void initSet() {

    }

    @OnClick({R.id.publish_information_finish_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.publish_information_finish_tv:
                // The checks run in this order: time, sign, price, type, features. Only the first failure is
                // toasted. The voice check comes later, in getUploadOssSign.
                if (TextUtils.isEmpty(publishTimeTv.getText().toString()) || TextUtils.isEmpty(publishDayTv.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.publish_order_time));
                    return;
                }
                if (TextUtils.isEmpty(publishSignEt.getText().toString())) {
                    ToastUtils.showShort(getResources().getString(R.string.publish_order_tip));
                    return;
                }
                if (TextUtils.isEmpty(selectOrdetPrice)) {
                    ToastUtils.showShort(getResources().getString(R.string.publish_order_price));
                    return;
                }
                if (TextUtils.isEmpty(selectOrdetType)) {
                    ToastUtils.showShort(getResources().getString(R.string.publish_order_type));
                    return;
                }
                // getSelectFeaturesData shows its own message when a feature has no choice. Here
                // its result is used only as a check; the JSON is built again in
                // toPushPublishInformationData.
                if (getSelectFeaturesData() == null) {
                    return;
                }
                // Sending continues only after the voice upload, so the request goes out from the
                // upload callback and not from here.
                getUploadOssSign();
                break;
            // Opens a list of day names that allows up to 7 choices. The result comes back through
            // onBothSelectItemListener.
            case R.id.publish_information_footer_day_tv:
                List<AccompanyDialogBean> beans = initDayData();
                AccompanyListDialog accompanyListDialog = new AccompanyListDialog(this);
                accompanyListDialog.setData(beans);
                accompanyListDialog.setBottomTitle(getResources().getString(R.string.determine), 2);
                accompanyListDialog.setMaxCount(7);
                accompanyListDialog.show();
                accompanyListDialog.setSelectItemListener(this);
                break;
            // Clears the start hour and the field first, so a pick that is abandoned leaves the
            // field empty and fails the finish check. The start picker offers hours 0 to 23, and
            // the hour chosen there decides the end options. For example, start "20" gives the end
            // options all-day, 21, 22 and 23; picking 22 shows "20:00-22:00".
            case R.id.publish_information_footer_time_tv:
                initStartTimeData();
                startTimeStr = "";
                publishTimeTv.setText("");
                final AccompanyTimePicker accompanyStartTimePicker = new AccompanyTimePicker(this, true);
                accompanyStartTimePicker.show();
                accompanyStartTimePicker.setPickViewData(timesFirstList, null, null, new AccompanyTimePicker.PickViewSelectListener() {
                    @Override
                    public void onPickViewSelectListener(List<String> timesString) {
                        // Keeps the last element of the returned list.
                        for (int i = 0; i < timesString.size(); i++) {
                            startTimeStr = timesString.get(i);
                        }
                        accompanyStartTimePicker.dismiss();
                        // The end list depends on the start hour, so the end picker opens only
                        // after a start hour is picked.
                        initEndTimeData(startTimeStr);
                        AccompanyTimePicker accompanyEndTimePicker = new AccompanyTimePicker(PublishInformationActivity.this, true);
                        accompanyEndTimePicker.show();
                        accompanyEndTimePicker.setPickViewData(timesSecondList, null, null, new AccompanyTimePicker.PickViewSelectListener() {
                            @Override
                            public void onPickViewSelectListener(List<String> timesString) {
                                for (int i = 0; i < timesString.size(); i++) {
                                    endTimeStr = timesString.get(i);
                                }
                                // The all-day entry runs to the end of the day, hour 24.
                                if (getString(R.string.all_day).equals(endTimeStr)) endTimeStr = "24";
                                // This is the only place that sets the field, so the time is
                                // non-empty only after both picks are done.
                                publishTimeTv.setText(startTimeStr + ":00-" + endTimeStr + ":00");
                            }
                        });
                    }
                });
                break;
            case R.id.publish_information_footer_voice_tv:
                clickRecrodVoice();
                break;
        }
    }

    /**
     * Called with the uploaded voice path. It checks the features again and hides the loading
     * dialog if one lacks a choice. Start and end are sent as "H:00". On code 1 it opens the main
     * screen and finishes; the server message is shown whatever the code.
     */
    private void toPushPublishInformationData(String ossPicUrl) {
        String selectOrdetFeatures = getSelectFeaturesData();
        if (selectOrdetFeatures == null) {
            hideLoadingDialog();
            return;
        }
        Api.uploadPublishInformationData(uId, uToken, gameBean.getId(), selectOrdetType, selectOrdetPrice, publishDayTv.getText().toString(),
                startTimeStr + ":00", endTimeStr + ":00", publishSignEt.getText().toString(), ossPicUrl,
                selectOrdetFeatures, mDuration + "", new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        hideLoadingDialog();
                        OrderCinfigBean orderCinfigBean = new Gson().fromJson(s, OrderCinfigBean.class);
                        if (orderCinfigBean.getCode() == 1) {
                            Intent intent = new Intent(PublishInformationActivity.this, MainActivityNewActivity.class);
                            // Clears the existing task, so going back from the main screen does
                            // not return to this form.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                        ToastUtils.showShort(orderCinfigBean.getMsg());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        hideLoadingDialog();
                        super.onError(call, response, e);
                    }
                });
    }

    //获取选择的item
    private String getSelectFeaturesData() {
        //查询所有的item是否为空
        for (int i = 0; i < featuresList.size(); i++) {
            // Stops at the first feature with no choice, shows one message and returns null.
            if (TextUtils.isEmpty(featuresList.get(i).getSelectId())) {
                ToastUtils.showShort(getResources().getString(R.string.please_select_all));
                return null;
            }
        }
        // Builds one {"name","val"} object per feature, in list order. For example, a feature
        // named A whose selectId is 3 gives [{"name":"A","val":"3"}]. An empty feature list gives
        // "[]".
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < featuresList.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("name", featuresList.get(i).getName());
                object.put("val", featuresList.get(i).getSelectId());
                jsonArray.put(object);
            } catch (JSONException e) {
                // If put throws, that feature is left out of the array and the rest are still
                // sent.
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }


    private void getUploadOssSign() {
        // The loading dialog opens before the branch. With no clip it is hidden again and a
        // message asks for audio, so a recording is required. With a clip, the one file is
        // uploaded to LiveConstant.AUDIO_DIR and the first returned path is passed on. The dialog
        // is then hidden in toPushPublishInformationData.
        showLoadingDialog(getString(R.string.loading_upload_info));
        if (hasVoiceFile) {
            List<File> fileList = new ArrayList<>();
            fileList.add(new File(voiceFilePath));
            cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.AUDIO_DIR, fileList, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
                @Override
                public void onUploadFileSuccess(List<String> fileQiniuPathList) {
                    toPushPublishInformationData(fileQiniuPathList.get(0));
                }
            });
        } else {
            hideLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.please_select_audio));
        }
    }

/****************************************************************************录制语音*********************************************************************************************************************************/

    private void clickRecrodVoice() {
        //已有录音文件则删除
        if (hasVoiceFile) {
            // When a clip already exists, a tap deletes it instead of recording again.
            deleteVoiceFile();
            return;
        }
        // The recorded file's path comes back later as a VoiceRecordEvent.
        AudioRecordJumpUtil.startRecordAudio(this);
    }

    /**
     * Removes the file, clears the flag, shows the record prompt again instead of the clip view,
     * and stops any playback.
     */
    private void deleteVoiceFile() {
        File voiceFile = new File(voiceFilePath);
        if (voiceFile.exists()) {
            voiceFile.delete();
        }
        hasVoiceFile = false;
        publishVoiceCiv.setVisibility(View.GONE);
        publishVoiceTv.setVisibility(View.VISIBLE);
        AudioPlaybackManager.getInstance().stopAudio();
    }

    /**
     * Runs on the main thread. Only events whose what equals 200029 and whose object is a String
     * are handled. A length of zero or less shows the permission tip and deletes the file, and
     * hasVoiceFile stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VoiceRecordEvent e) {
        if (e.getWhat() == 200029) {
            Object o = e.getObj();
            if (o != null && o instanceof String) {
                voiceFilePath = (String) o;

                AudioEntity audioEntity = new AudioEntity();
                audioEntity.setUrl(voiceFilePath);
                int durationInt = AudioPlaybackManager.getDuration(voiceFilePath);
                if (durationInt <= 0) {
                    PaoPaoTips.showDefault(this, getResources().getString(R.string.no_permission));
                    File file = new File(voiceFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    return;
                }
                // Integer division, so 2500 becomes 2.
                durationInt = durationInt / 1000;
                audioEntity.setDuration(durationInt);
                mDuration = durationInt;
                //設置布局是否顯示
                publishVoiceTv.setVisibility(View.GONE);
                publishVoiceCiv.setSoundData(audioEntity);
                publishVoiceCiv.setVisibility(View.VISIBLE);
                // The flag is set last, once the clip view is showing the new recording.
                hasVoiceFile = true;
            }
        }
    }

/****************************************************************************设置开始和结束时间*************************************************************************************************************************/

    private void initStartTimeData() {
        timesFirstList.clear();
        // The hours 0 to 23, as strings.
        for (int i = 0; i < 24; i++) {
            timesFirstList.add(i + "");
        }
    }

    /**
     * startTimeStr must parse as an int. The list starts with the all-day entry, followed by the
     * hours from start+1 up to 23, so a start of 23 leaves only all-day.
     */
    private void initEndTimeData(String startTimeStr) {
        int startTime = Integer.parseInt(startTimeStr);
        timesSecondList.clear();
        timesSecondList.add(getResources().getString(R.string.all_day));
        for (int i = startTime + 1; i < 24; i++) {
            timesSecondList.add(i + "");
        }
    }
/****************************************************************************设置日期*************************************************************************************************************************/

    private List<AccompanyDialogBean> initDayData() {
        List<AccompanyDialogBean> beans = new ArrayList<>();
        // Read again each time the dialog opens, and kept for mapping the picked positions back to
        // names.
        daysArray = getResources().getStringArray(R.array.days);
        for (int i = 0; i < daysArray.length; i++) {
            AccompanyDialogBean icon = new AccompanyDialogBean();
            icon.setName(daysArray[i]);
            beans.add(icon);
        }
        return beans;
    }

    @Override
    protected void onUserLeaveChatRoom(String leaveUId) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish_information;
    }

    @Override
    public void onSingerSelectItemListener(int pos) {

    }

    @Override
    public void onBothSelectItemListener(List<Integer> posList) {
        // Joins the chosen day names with commas, in the order of posList. For example, positions
        // [0, 2] give the first and third names separated by a comma. An empty list leaves the
        // field empty.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < posList.size(); i++) {
            if (i == posList.size() - 1) {
                stringBuilder.append(daysArray[posList.get(i)]);
            } else {
                stringBuilder.append(daysArray[posList.get(i)]);
                stringBuilder.append(",");
            }
        }
        publishDayTv.setText(stringBuilder.toString());
    }
}
