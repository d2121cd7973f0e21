package com.http.okhttp.base;

/**
 * The app's settings from the server's config call, kept for the run by saveInitData (SplashActivity).
 */
public class ConfigModel {
    private static ConfigModel initData;

    private String open_app_time;
    private String splash_content;
    private String splash_img_url;
    private String splash_url;
    private int open_login_qq;
    private int open_login_wx;
    private int open_login_facebook;
    private String app_qgorq_key;
    private String currency_name;
    private AppH5 app_h5;

    public static ConfigModel getInitData() {
        return initData;
    }

    public static void saveInitData(ConfigModel configModel) {
        initData = configModel;
    }

    /** The web pages the app links to. */
    public static class AppH5 {
        private String user_clause_url;
        private String private_clause_url;

        public String getUser_clause_url() {
            return user_clause_url;
        }

        public void setUser_clause_url(String user_clause_url) {
            this.user_clause_url = user_clause_url;
        }

        public String getPrivate_clause_url() {
            return private_clause_url;
        }

        public void setPrivate_clause_url(String private_clause_url) {
            this.private_clause_url = private_clause_url;
        }
    }

    /** Seconds the splash screen stays. */
    public String getOpen_app_time() {
        return open_app_time;
    }

    public void setOpen_app_time(String open_app_time) {
        this.open_app_time = open_app_time;
    }

    public String getSplash_content() {
        return splash_content;
    }

    public void setSplash_content(String splash_content) {
        this.splash_content = splash_content;
    }

    public String getSplash_img_url() {
        return splash_img_url;
    }

    public void setSplash_img_url(String splash_img_url) {
        this.splash_img_url = splash_img_url;
    }

    /** The page a tap on the splash image opens. */
    public String getSplashUrl() {
        return splash_url;
    }

    public void setSplash_url(String splash_url) {
        this.splash_url = splash_url;
    }

    public int getOpen_login_qq() {
        return open_login_qq;
    }

    public void setOpen_login_qq(int open_login_qq) {
        this.open_login_qq = open_login_qq;
    }

    public int getOpen_login_wx() {
        return open_login_wx;
    }

    public void setOpen_login_wx(int open_login_wx) {
        this.open_login_wx = open_login_wx;
    }

    public int getOpen_login_facebook() {
        return open_login_facebook;
    }

    public void setOpen_login_facebook(int open_login_facebook) {
        this.open_login_facebook = open_login_facebook;
    }

    /** The Agora app id. */
    public String getApp_qgorq_key() {
        return app_qgorq_key;
    }

    public void setApp_qgorq_key(String app_qgorq_key) {
        this.app_qgorq_key = app_qgorq_key;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public AppH5 getApp_h5() {
        return app_h5;
    }

    public void setApp_h5(AppH5 app_h5) {
        this.app_h5 = app_h5;
    }
}
