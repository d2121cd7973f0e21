/*
 * Caches the user-profile edit in progress as one JSON row in JsonDataManage under
 * USER_SAVE_EDIT_USER_INFO, behind a lazily created singleton. isSaveed records whether a row
 * exists, and editUserData holds the last object saved or read. init must run before saveData so
 * that isSaveed reflects a row left from earlier; otherwise the first saveData takes the insert
 * path without deleting that row. getUserInfo reads and parses the stored row rather than
 * returning the in-memory copy.
 */
package com.melnodex.peiwan.manage;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.json.jsonmodle.UserData;
import com.http.okhttp.greendao.JsonData;
import com.http.okhttp.greendao.JsonDataManage;

/**
 * <p>
 * 描述：修改用户资料的数据缓存
 */
public class SaveEditUserInfoData {
    public static final String USER_SAVE_EDIT_USER_INFO = "USER_SAVE_EDIT_USER_INFO";
    public static SaveEditUserInfoData instance;
    /**
     * Set by refreshNow and cleared by clearData; decides whether saveData inserts or replaces.
     */
    public boolean isSaveed = false;
    public UserData editUserData;

    public SaveEditUserInfoData() {

    }

    public static SaveEditUserInfoData getInstance() {
        if (instance == null) {
            instance = new SaveEditUserInfoData();
        }
        return instance;
    }

    /********************************** 信息更新部分********************************************************/

    /**
     * 数据信息初始化
     */
    public static void init(CuckooApplication application) {
        LogUtils.d("修改用户资料信息初始化");
        getInstance().initData(application);
    }

    /**
     * 数据缓存信息初始化
     */
    private void initData(CuckooApplication application) {
        JsonData data = JsonDataManage.getInstance().getData(USER_SAVE_EDIT_USER_INFO);
        if (data != null) {
            LogUtils.d("修改用户资料信息不为空进行初始化状态" + data.getVal());
            refreshNow(JSON.parseObject(data.getVal(), UserData.class));
        } else {
            LogUtils.d("修改用户资料信息为空");
            isSaveed = false;
        }
    }

    /**
     * 刷新缓存信息
     */
    public static void refreshUserConfig(UserData userData) {
        getInstance().setUserConfig(userData);
    }

    /**
     * 获取信息刷新
     */
    private void refreshNow(UserData userData) {
        editUserData = userData;
        isSaveed = true;
    }

    /**
     * The first save inserts a row. Later saves go through refreshUserConfig to setUserConfig,
     * which sees isSaveed true and deletes the old row before inserting. Example: saveData(a) then
     * saveData(b) leaves the row holding b and editUserData set to b.
     */
    public void saveData(UserData userData) {
        if (isSaveed) {
            refreshUserConfig(userData);
        } else {
            //插入数据库缓存
            JsonData data = new JsonData();
            data.setId(null);
            data.setKey(USER_SAVE_EDIT_USER_INFO);
            data.setVal(JSON.toJSONString(userData));
            JsonDataManage.getInstance().saveData(data);
            refreshNow(userData);
        }
    }

    /**
     * 设置重置数据缓存
     */
    private void setUserConfig(UserData userData) {
        if (isSaveed) {
            JsonDataManage.getInstance().delete(USER_SAVE_EDIT_USER_INFO);
        }
        //插入数据库缓存
        JsonData data = new JsonData();
        data.setId(null);
        data.setKey(USER_SAVE_EDIT_USER_INFO);
        data.setVal(JSON.toJSONString(userData));
        JsonDataManage.getInstance().saveData(data);
        refreshNow(userData);
    }

    /**
     * 清除数据缓存
     */
    public void clearData() {
        // Resetting the flag means the next saveData inserts without a delete.
        isSaveed = false;
        //删除修改信息缓存
        JsonDataManage.getInstance().delete(USER_SAVE_EDIT_USER_INFO);
        LogUtils.i("清除修改用户资料用户信息");
    }


    /********************************** 用户信息部分********************************************************/


    /**
     * 获取当前用户信息
     */
    public UserData getUserInfo() {
        JsonData data = JsonDataManage.getInstance().getData(USER_SAVE_EDIT_USER_INFO);
        if (data == null) {
            return null;
        }
        // Also overwrites editUserData with the freshly parsed copy; returns null when no row is
        // stored.
        editUserData = JSON.parseObject(data.getVal(), UserData.class);
        return editUserData;
    }

    public boolean isSaveed() {
        return isSaveed;
    }
}
