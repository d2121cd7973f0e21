/*
 * Holds the server's app settings in one object that the whole run reads through a single static
 * slot. Plain fields carry splash content, login switches, price bounds, gift counts and the
 * nested AppH5 set of page addresses. Each field has a getter and setter that only reads or writes
 * it. saveInitData replaces the slot and getInitData hands back whatever object is there. Code
 * that reads before the first save therefore gets an object whose strings and lists are null and
 * whose ints are 0.
 */
package com.http.okhttp.base;

import com.http.okhttp.bean.GiftCountBean;

import java.util.List;

/**
 * The app's settings from the server's config call, kept for the run by saveInitData (SplashActivity).
 */
public class ConfigModel {
    /**
     * List of GiftCountBean entries; it stays null until setGift_moral or a saved object supplies
     * it, so a reader should check for null before iterating.
     */
    private List<GiftCountBean> gift_moral;
    private String system_log;
    private String accelerate_matching;
    private String custom_service_qq;
    private String upload_short_video_time_limit;
    /**
     * A plain int, so it reads 0 whenever it was never set; nothing in this class turns it into a
     * boolean.
     */
    private int open_pay_pal;
    private String group_id;
    private String live_income_name;
    /**
     * No code here ties this to screening_maximum_price; on an unset object both read 0.
     */
    private int screening_minimum_price;
    private int screening_maximum_price;
    private String system_coin_registered;
    private String system_coin_registered_unit;
    // empty until the first config call answers
    private static ConfigModel initData = new ConfigModel();

    /**
     * Kept as text, so a caller has to parse it before using it as a number and must handle null
     * or non-numeric text.
     */
    private String open_app_time;
    private String splash_content;
    private String splash_img_url;
    private String splash_url;
    /**
     * The three login switches are ints that default to 0; which values turn a login on is decided
     * by the code that reads them, not here.
     */
    private int open_login_qq;
    private int open_login_wx;
    private int open_login_facebook;
    /**
     * Reached only through getApp_qgorq_key; null until a saved config supplies it.
     */
    private String app_qgorq_key;
    private String currency_name;
    /**
     * Null on the default object, so a call such as getApp_h5().getVip_url() throws
     * NullPointerException until a config that contains it has been saved.
     */
    private AppH5 app_h5;

    /**
     * Returns the slot's object itself, not a copy, so changes made through its setters are seen
     * by every later caller.
     */
    public static ConfigModel getInitData() {
        return initData;
    }

    /**
     * Swaps the reference only. Objects fetched earlier keep their old values, and passing null
     * makes every later getInitData return null.
     */
    public static void saveInitData(ConfigModel configModel) {
        initData = configModel;
    }

    /** The web pages the app links to. */
    public static class AppH5 {
        private String friend_info;
        private String recharge_agreement_url;
        private String voice_revenue_url;
        private String vip_url;
        private String share_record;
        private String anchor_level;
        private String dress_up;
        private String help_url;
        private String invited_share_url;
        private String music_url;
        private String my_guild;
        private String noble_url;
        private String real_name_url;
        private String receive_gift_log_url;
        private String shop_backpack;
        private String shop_url;
        private String visitors_url;
        private String user_clause_url;
        private String private_clause_url;

        /**
         * The getter and setter pairs below only read and write their field; none of them checks
         * for null or empty text.
         */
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

        public String getFriend_info() {
            return friend_info;
        }

        public void setFriend_info(String friend_info) {
            this.friend_info = friend_info;
        }

        public String getRecharge_agreement_url() {
            return recharge_agreement_url;
        }

        public void setRecharge_agreement_url(String recharge_agreement_url) {
            this.recharge_agreement_url = recharge_agreement_url;
        }

        public String getVoice_revenue_url() {
            return voice_revenue_url;
        }

        public void setVoice_revenue_url(String voice_revenue_url) {
            this.voice_revenue_url = voice_revenue_url;
        }

        public String getVip_url() {
            return vip_url;
        }

        public void setVip_url(String vip_url) {
            this.vip_url = vip_url;
        }

        public String getShare_record() {
            return share_record;
        }

        public void setShare_record(String share_record) {
            this.share_record = share_record;
        }

        public String getAnchor_level() {
            return anchor_level;
        }

        public void setAnchor_level(String anchor_level) {
            this.anchor_level = anchor_level;
        }

        public String getDress_up() {
            return dress_up;
        }

        public void setDress_up(String dress_up) {
            this.dress_up = dress_up;
        }

        public String getHelp_url() {
            return help_url;
        }

        public void setHelp_url(String help_url) {
            this.help_url = help_url;
        }

        public String getInvited_share_url() {
            return invited_share_url;
        }

        public void setInvited_share_url(String invited_share_url) {
            this.invited_share_url = invited_share_url;
        }

        public String getMusic_url() {
            return music_url;
        }

        public void setMusic_url(String music_url) {
            this.music_url = music_url;
        }

        public String getMy_guild() {
            return my_guild;
        }

        public void setMy_guild(String my_guild) {
            this.my_guild = my_guild;
        }

        public String getNoble_url() {
            return noble_url;
        }

        public void setNoble_url(String noble_url) {
            this.noble_url = noble_url;
        }

        public String getReal_name_url() {
            return real_name_url;
        }

        public void setReal_name_url(String real_name_url) {
            this.real_name_url = real_name_url;
        }

        public String getReceive_gift_log_url() {
            return receive_gift_log_url;
        }

        public void setReceive_gift_log_url(String receive_gift_log_url) {
            this.receive_gift_log_url = receive_gift_log_url;
        }

        public String getShop_backpack() {
            return shop_backpack;
        }

        public void setShop_backpack(String shop_backpack) {
            this.shop_backpack = shop_backpack;
        }

        public String getShop_url() {
            return shop_url;
        }

        public void setShop_url(String shop_url) {
            this.shop_url = shop_url;
        }

        public String getVisitors_url() {
            return visitors_url;
        }

        public void setVisitors_url(String visitors_url) {
            this.visitors_url = visitors_url;
        }
    }

    /** Seconds the splash screen stays. */
    public String getOpen_app_time() {
        return open_app_time;
    }

    /**
     * Stores the text as given; no numeric or range check happens here.
     */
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
        // The getter is named without the underscore that setSplash_url uses, but both reach the
        // same splash_url field.
        return splash_url;
    }

    public void setSplash_url(String splash_url) {
        this.splash_url = splash_url;
    }

    public int getOpen_login_qq() {
        // Returns the raw int, 0 when unset, with no mapping to on or off.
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

    /**
     * Returns the nested object itself, which may be null.
     */
    public AppH5 getApp_h5() {
        return app_h5;
    }

    public void setApp_h5(AppH5 app_h5) {
        this.app_h5 = app_h5;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes the saved
     * config for everyone holding it.
     */
    public List<GiftCountBean> getGift_moral() {
        return gift_moral;
    }

    public void setGift_moral(List<GiftCountBean> gift_moral) {
        this.gift_moral = gift_moral;
    }

    public String getSystem_log() {
        return system_log;
    }

    public void setSystem_log(String system_log) {
        this.system_log = system_log;
    }

    public String getAccelerate_matching() {
        return accelerate_matching;
    }

    public void setAccelerate_matching(String accelerate_matching) {
        this.accelerate_matching = accelerate_matching;
    }

    public String getCustom_service_qq() {
        return custom_service_qq;
    }

    public void setCustom_service_qq(String custom_service_qq) {
        this.custom_service_qq = custom_service_qq;
    }

    public String getUpload_short_video_time_limit() {
        return upload_short_video_time_limit;
    }

    public void setUpload_short_video_time_limit(String upload_short_video_time_limit) {
        this.upload_short_video_time_limit = upload_short_video_time_limit;
    }

    public int getOpen_pay_pal() {
        // Raw int, 0 on an unset config.
        return open_pay_pal;
    }

    public void setOpen_pay_pal(int open_pay_pal) {
        this.open_pay_pal = open_pay_pal;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getLive_income_name() {
        return live_income_name;
    }

    public void setLive_income_name(String live_income_name) {
        this.live_income_name = live_income_name;
    }

    public int getScreening_minimum_price() {
        // Returns 0 when the config never carried this value.
        return screening_minimum_price;
    }

    public void setScreening_minimum_price(int screening_minimum_price) {
        this.screening_minimum_price = screening_minimum_price;
    }

    public int getScreening_maximum_price() {
        // Returns 0 when the config never carried this value, so a caller that compares the two
        // bounds sees 0 and 0 on a default object.
        return screening_maximum_price;
    }

    public void setScreening_maximum_price(int screening_maximum_price) {
        this.screening_maximum_price = screening_maximum_price;
    }

    public String getSystem_coin_registered() {
        return system_coin_registered;
    }

    public void setSystem_coin_registered(String system_coin_registered) {
        this.system_coin_registered = system_coin_registered;
    }

    public String getSystem_coin_registered_unit() {
        return system_coin_registered_unit;
    }

    public void setSystem_coin_registered_unit(String system_coin_registered_unit) {
        // Unit text paired with system_coin_registered; the two are set separately and nothing
        // here keeps them consistent.
        this.system_coin_registered_unit = system_coin_registered_unit;
    }
}
