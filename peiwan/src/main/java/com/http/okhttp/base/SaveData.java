/*
 * Keeps the logged-in user's state in one shared instance and persists it as a fastjson string
 * under a single key in the JsonDataManage store. At startup, init reads that record back.
 * loginSuccess, refreshUserConfig and the update methods write a new record and then call
 * refreshNow. refreshNow copies id, token, sign and auth status into fields and adds uid and token
 * to OkGo's common request parameters. clearData undoes both the fields and the parameters.
 * JsonDataManage and OkGo must be initialized before init runs.
 */
package com.http.okhttp.base;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.http.okhttp.greendao.JsonData;
import com.http.okhttp.greendao.JsonDataManage;
import com.lzy.okgo.OkGo;

public class SaveData {

    public static final String USER_SAVE_LOGIN_INFO = "USER_SAVE_LOGIN_INFO";//用户登录信息
    public UserModel userModel;

    public static SaveData getInstance() {
        if (instance == null)
            instance = new SaveData();
        return instance;
    }

    public static void init(Application application) {
        getInstance().initData(application);
    }


    public static SaveData instance;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String lat;//纬度
    public String lng;//经度


    private void initData(Application application) {
        // If nothing was saved, isLogin stays false and no uid or token is added to requests.
        JsonData jsonData = JsonDataManage.getInstance().getData(USER_SAVE_LOGIN_INFO);
        if (jsonData != null) {
            refreshNow(JSON.parseObject(jsonData.getVal(), UserModel.class));
        } else {
            isLogin = false;
        }
    }

    public static void loginSuccess(UserModel userModel) {
        getInstance().saveData(userModel);
    }

    public static void refreshUserConfig(UserModel userModel) {
        getInstance().setUserConfig(userModel);
    }

    /**
     * The argument must not be null. Its getters fill every field that the rest of the app reads.
     */
    private void refreshNow(UserModel userModel) {
        id = userModel.getId();
        token = userModel.getToken();
        userSig = userModel.getUser_sign();
        user_auth_status = userModel.getUser_auth_status();
        this.userModel = userModel;
        isLogin = true;
        // every request names the logged-in user, as the server asks
        OkGo.getInstance().getCommonParams().put("uid", id);
        OkGo.getInstance().getCommonParams().put("token", token);
    }

    public void saveData(UserModel userModel) {
        // When a user is logged in, the old record is removed first, so a lookup by the key finds
        // the freshly written JSON.
        if (isLogin) {
            JsonDataManage.getInstance().delete(USER_SAVE_LOGIN_INFO);
        }
        JsonData jsonData = new JsonData();
        // A null id lets the DAO assign a new row id on insert.
        jsonData.setId(null);
        jsonData.setKey(USER_SAVE_LOGIN_INFO);
        jsonData.setVal(JSON.toJSONString(userModel));
        JsonDataManage.getInstance().saveData(jsonData);
        refreshNow(userModel);
    }

    /**
     * Follows the same path as saveData: delete, insert the serialized model, then refresh the
     * fields and request parameters.
     */
    private void setUserConfig(UserModel userModel) {
        if (isLogin) {
            JsonDataManage.getInstance().delete(USER_SAVE_LOGIN_INFO);
        }
        JsonData jsonData = new JsonData();
        jsonData.setId(null);
        jsonData.setKey(USER_SAVE_LOGIN_INFO);
        jsonData.setVal(JSON.toJSONString(userModel));
        JsonDataManage.getInstance().saveData(jsonData);
        refreshNow(userModel);
    }

    /**
     * 更新用户等级
     */

    public void updateLevel(String level) {
        // Each update reads the stored model, changes one field and rewrites the whole record. For
        // example, updateVip(1) stores JSON with is_vip 1 and puts the same uid and token again.
        UserModel model = getUserInfo();
        model.setLevel(level);
        setUserConfig(model);
    }

    /**
     * 更新星级（收入等级）
     */
    public void updateStarLevel(String income_level) {
        UserModel model = getUserInfo();
        model.setIncome_level(income_level);
        setUserConfig(model);
    }

    /**
     * 更新用户图标
     */
    public void updateNobleImg(String noble_img) {
        UserModel model = getUserInfo();
        model.setNoble_img(noble_img);
        setUserConfig(model);
    }

    /**
     * 更新用户vip
     */

    public void updateVip(int is_vip) {
        UserModel model = getUserInfo();
        model.setIs_vip(is_vip);
        setUserConfig(model);
    }


    public void clearData() {
        // id becomes "0" rather than null. Removing uid and token stops later requests from
        // carrying the old identity.
        id = "0";
        token = "";
        user_auth_status = "";
        isLogin = false;
        OkGo.getInstance().getCommonParams().remove("uid");
        OkGo.getInstance().getCommonParams().remove("token");
        JsonDataManage.getInstance().delete(USER_SAVE_LOGIN_INFO);
    }


    /**
     * 获取用户信息
     */
    public UserModel getUserInfo() {

        // Each call reads the store rather than the cached field, so the result matches the latest
        // saved record. It returns null after clearData or before any login.
        JsonData jsonData = JsonDataManage.getInstance().getData(USER_SAVE_LOGIN_INFO);
        if (jsonData == null)
            return null;
        userModel = JSON.parseObject(jsonData.getVal(), UserModel.class);
        return userModel;
    }

    public String id;
    public String user_auth_status;
    public String userSig;

    public boolean isLogin = false;


    public String getId() {
        return id;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getToken() {
        return token;
    }

    public String token;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public boolean isUserAuthStatus() {
        // Only the exact string "1" counts as authenticated; null, "0" or any other value gives
        // false.
        return "1".equals(user_auth_status);
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public boolean isIsLogin() {
        return isLogin;
    }
}
