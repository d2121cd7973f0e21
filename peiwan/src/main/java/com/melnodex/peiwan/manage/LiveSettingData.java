/*
 * Keeps the live-room settings as one JSON row in JsonDataManage under LIVE_SETTING_DATA, behind a
 * lazily created singleton. init, run with the application, only checks whether a row exists and
 * records that in isHasData. refreshUserConfig replaces the row with a serialized model.
 * getLiveSettingData parses the stored row afresh on every call and caches the result in
 * liveSettingModel, and clearData deletes the row.
 */
package com.melnodex.peiwan.manage;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.modle.LiveSettingModel;
import com.http.okhttp.greendao.JsonData;
import com.http.okhttp.greendao.JsonDataManage;

public class LiveSettingData {
    public static LiveSettingData instance;
    public LiveSettingModel liveSettingModel;
    public static LiveSettingData getInstance() {
        if (instance == null) {
            instance = new LiveSettingData();
        }
        return instance;
    }

    public static void init(CuckooApplication application) {
        LogUtils.d("登录信息初始化");
        getInstance().initData(application);
    }

    private void initData(CuckooApplication application) {
        JsonData data = JsonDataManage.getInstance().getData(LIVE_SETTING_DATA);
        if (data != null) {
            LogUtils.d("信息不为空进行初始化状态" + data.getVal());
            // refreshNow only sets isHasData, so the parsed model is discarded here; readers go
            // through getLiveSettingData.
            refreshNow(JSON.parseObject(data.getVal(), LiveSettingModel.class));
        } else {
            LogUtils.d("信息为空");
            isHasData = false;
        }
    }

    public static void refreshUserConfig(LiveSettingModel model) {
        // The log line dereferences the effect list, so both the model and its effect list must be
        // non-null.
        Log.e("yuliao","刷新用户操作 "+model.getEffectList().size());
        getInstance().setUserConfig(model);
    }

    private void refreshNow(LiveSettingModel model) {

        isHasData = true;
    }
    private void setUserConfig(LiveSettingModel model) {
        // When a row is known to exist it is deleted before the new one is saved.
        if (isHasData) {
            JsonDataManage.getInstance().delete(LIVE_SETTING_DATA);
        }
        JsonData data = new JsonData();
        data.setId(null);
        data.setKey(LIVE_SETTING_DATA);
        data.setVal(JSON.toJSONString(model));
        JsonDataManage.getInstance().saveData(data);
        refreshNow(model);
    }
    public void clearData() {
        JsonDataManage.getInstance().delete(LIVE_SETTING_DATA);
        isHasData = false;
        LogUtils.i("清除信息");
    }

    public LiveSettingModel getLiveSettingData(){
        JsonData data = JsonDataManage.getInstance().getData(LIVE_SETTING_DATA);
        Log.e("yuliao","获取信息 "+data);
        if(data==null){
            return  null;
        }
        Log.e("yuliao","获取信息 "+data.getVal());
        // Parsed on each call, so a model saved since the last call is seen; returns null when no
        // row is stored.
        liveSettingModel = JSON.parseObject(data.getVal(), LiveSettingModel.class);
        return liveSettingModel;
    }

    private boolean isHasData = false;
    public static final String LIVE_SETTING_DATA ="LIVE_SETTING_DATA";
}
