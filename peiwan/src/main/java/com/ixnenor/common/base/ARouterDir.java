package com.ixnenor.common.base;

/**
 * 路由存放地
 */
public class ARouterDir {
    /**
     * 聊天界面
     */
    public static final String BOGO_CHAT = "/main/chat";
    /**
     * 陪伴消息
     */
    public static final String BOGO_ACCOMPANY_MSG = "/main/accompany_msg";
    /**
     * 来电联系
     */
    public static final String BOGO_CONTACT = "/main/contact";
    /**
     * 充值界面
     */
    public static final String BOGO_MAIN_RECHANGE = "/main/rechange";
    /**
     * 自定义内嵌网页
     */
    public static final String BOGO_WEB_VIEW = "/main/webview";
    /**
     * 地图定位
     */
    public static final String BOGO_MAP = "/main/map";
    /**
     * 陪玩填写订单
     */
    public static final String BOGO_PLAY_WITH = "/main/play_with";
    /**
     * 我想认识
     */
    public static final String BOGO_WANT_TO_KNOW = "/main/wanttoknow";
    /**
     * 视频一对一拨号界面
     */
    public static final String BOGO_VIDEOLINE_CALL = "/main/video_line_call";
    /**
     * 语音一对一
     */
    public static final String BOGO_VOICELINE_CALL = "/main/voice_line_call";

}
