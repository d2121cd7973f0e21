/*
 * Sets up the app process at start-up and holds state the whole process shares. onCreate runs the
 * SDK initialisers in a fixed order: install attribution, push and analytics, routing, instant
 * messaging, HTTP, location, then utilities, language and crash capture. Incoming IM messages are
 * sorted on a background handler and republished as EventBus events, and a successful location
 * result is stored in SaveData and announced with a LocalEvent. One Handler drives two one-second
 * tickers, one for calls and one for live sessions, and each posts an EventBus event on every
 * tick. Static fields keep process-wide settings such as the heartbeat interval and the live
 * permission.
 */
package com.melnodex.peiwan;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.qqtheme.framework.util.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ixnenor.common.CommonConfig;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.bean.JsonRequestVideoCall;
import com.ixnenor.common.bean.OTOUserModel;
import com.ixnenor.common.utils.SDHandlerManager;
import com.melnodex.peiwan.chat.helper.ConfigHelper;
import com.melnodex.peiwan.event.EImOnAllMessage;
import com.melnodex.peiwan.event.CallChargeEvent;
import com.melnodex.peiwan.event.CallTimerEvent;
import com.melnodex.peiwan.event.EImOnNewMessages;
import com.melnodex.peiwan.event.EImVideoCallEndMessages;
import com.melnodex.peiwan.event.EImVideoCallMessages;
import com.melnodex.peiwan.event.LiveHostTimerEvent;
import com.melnodex.peiwan.event.LocalEvent;
import com.melnodex.peiwan.event.RefreshMsgNumEvent;
import com.melnodex.peiwan.floatingview.FloatingView;
import com.melnodex.peiwan.helper.ContentUtils;
import com.melnodex.peiwan.live.WorkerThread;
import com.melnodex.peiwan.manage.SaveOldRoomData;
import com.melnodex.peiwan.modle.custommsg.ConversationType;
import com.melnodex.peiwan.modle.custommsg.MsgModel;
import com.melnodex.peiwan.modle.custommsg.TIMMsgModel;
import com.melnodex.peiwan.msg.CustomRequest1v1Chat;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.melnodex.peiwan.oto.model.CallInfo;
import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.CuckooLifecycleHandler;
import com.melnodex.peiwan.utils.CuckooSharedPreUtil;
import com.melnodex.peiwan.utils.TimingUtils;
import com.melnodex.peiwan.videoline.CuckooVideoLineTimeBusiness;
import com.obvitec.tencent.qcloud.tim.uikit.TUIKit;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.fm.openinstall.OpenInstall;
import com.http.okhttp.OkGoApplication;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xutils.x;

import xcrash.ICrashCallback;
import xcrash.TombstoneManager;
import xcrash.TombstoneParser;
import xcrash.XCrash;

public class CuckooApplication extends Application {

    /**
     * Assigned at the start of onCreate and null before it; getInstances and getStringStr both
     * depend on it.
     */
    public static CuckooApplication instances;
    public static boolean isMute = false;

    /**
     * Created by the first call to videoTimeCharging and then reused, so later calls keep that
     * first call's caller flag, channel and callback.
     */
    public CuckooVideoLineTimeBusiness cuckooVideoLineTimeBusiness;
    /**
     * Stays null until initWorkerThread runs; getWorkerThread can return null before then.
     */
    private WorkerThread mWorkerThread;
    /**
     * Created by the first call to playSound and reused for every later notification sound.
     */
    private MediaPlayer mediaPlayer;
    //定位
    public AMapLocationClient mLocationClient = null;
    /**
     * 回调监听
     */
    public AMapLocationListener mLocationListener;
    /**
     * 定位参数配置
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Province and city start empty, while lat and lng stay null until the first successful
     * location result; getLocation returns whatever these hold.
     */
    private String province = "";
    private String city = "";
    private String lat;
    private String lng;
    private TIMMsgModel pushVideoCallMessage;

    /**
     * A non-null runnable means its timer is running; startCallTimer and startLiveTimer test for
     * null so a second start cannot post a second ticker.
     */
    private static CallTimeRunnable mRunnable;
    private static LiveTimeRunnable mLiveRunnable;

    /**
     * Built without a Looper argument, so it binds to the thread that constructs the Application,
     * which is the main thread; every timer tick therefore runs there.
     */
    private Handler timeHandler = new Handler();
    /**
     * Seconds counted by the call ticker; stopCallTimer resets it to 0.
     */
    private int callTime = 0;
    /**
     * Seconds counted by the live ticker; it is incremented before each event and reset to 0 by
     * stopLiveTimer.
     */
    public int liveTime = 0;
    /**
     * Zero until setHearttime is called; getHearttime turns any non-positive value into 60.
     */
    private static int hearttime;
    private static int isLiveAuth; //直播权限

    private static String live_in_alert;

    public TimingUtils timingUtils;


    /**
     * One callback is shared by the Java, native and ANR crash hooks registered in initXCrash, and
     * each crash log is turned into debug.json through debug.
     */
    ICrashCallback callback = new ICrashCallback() {
        public void onCrash(String logPath, String emergency) {


            Log.d("PickerView", "log path: " + (logPath != null ? logPath : "(null)")
                    + ", emergency: " + (emergency != null ? emergency : "(null)"));

            // When emergency text came with the crash it goes straight to the parser; otherwise
            // two extra sections are appended to the log file before it is parsed.
            if (emergency != null) {
                debug(logPath, emergency);
            } else {
                TombstoneManager.appendSection(logPath, "expanded_key_1", "expanded_content");
                TombstoneManager.appendSection(logPath, "expanded_key_2", "expanded_content_row_1\nexpanded_content_row_2");
                debug(logPath, null);
            }

        }
    };




    /**
     * instances is assigned first because initArouter passes it to ARouter.init. The location
     * request starts in initAmap before initOther, and crash capture is set up last.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        initOpenInstall();
        initUmeng();
        initArouter();
        initTim();
        initOkGo();
        initAmap();
        initOther();


    }

    /**
     * 初始化arouter
     */
    private void initArouter() {
        if (LogUtils.isDebug()) {           // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        // Runs before ARouter.init so the cached table names and version are already stored when
        // the router starts.
        cacheRouteTables();
        ARouter.init(instances); // 尽可能早，推荐在Application中初始化
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, or, while the app version is
     * unchanged, reads their names from its own cache; naming them there lets it find them with no
     * dex to scan.
     */
    private void cacheRouteTables() {
        // If the package info cannot be read, nothing is cached and ARouter finds its tables by
        // scanning.
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // arouterapi: ARouter's own tables (its autowired service); peiwan: this app's routes
        Set<String> tables = new HashSet<>();
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Root$$peiwan");
        // The stored version name and code tie the cached names to the current install; commit
        // writes synchronously, so the values are saved by the time init runs.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }

    /**
     * 其他初始化
     */
    private void initOther() {
        // initLanguage runs inside this method, so the chosen locale is applied after the other
        // SDKs have been initialised.
        Utils.init(this);
        initLanguage();
        x.Ext.init(this);
        registerActivityLifecycleCallbacks(new CuckooLifecycleHandler());
        // Clears saved room data at every start, as onTerminate also does.
        SaveOldRoomData.getInstance().clearData();
        // Bugly crash reporting uses the app id from resources; the third argument is passed as
        // false.
        CrashReport.initCrashReport(getApplicationContext(), getResources().getString(R.string.bugly_id), false);
        CommonConfig.init(this);
        initXCrash();
    }

    /**
     * 初始化错误日志捕获
     */
    private void initXCrash() {
        // All three crash kinds are rethrown after logging and keep at most 10 logs each. Full
        // thread dumps cover only threads whose names match the given patterns, up to 10 threads.
        // Three placeholder files of 512 KB each are reserved, and logs go under the app's
        // external "xcrash" files directory.
        XCrash.init(this, new XCrash.InitParameters()
                .setAppVersion("1.2.3-beta456-patch789")
                .setJavaRethrow(true)
                .setJavaLogCountMax(10)
                .setJavaDumpAllThreadsWhiteList(new String[]{"^main$", "^Binder:.*", ".*Finalizer.*"})
                .setJavaDumpAllThreadsCountMax(10)
                .setJavaCallback(callback)
                .setNativeRethrow(true)
                .setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(new String[]{"^xcrash\\.sample$", "^Signal Catcher$", "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"})
                .setNativeDumpAllThreadsCountMax(10)
                .setNativeCallback(callback)
                .setAnrRethrow(true)
                .setAnrLogCountMax(10)
                .setAnrCallback(callback)
                .setPlaceholderCountMax(3)
                .setPlaceholderSizeKb(512)
                .setLogDir(getExternalFilesDir("xcrash").toString())
                .setLogFileMaintainDelayMs(1000));
    }

    /**
     * OkGo配置
     */
    private void initOkGo() {
        OkGoApplication.init(this);

    }

    private void initOpenInstall() {
        //安装参数接收
        boolean isMainProcess = com.melnodex.peiwan.utils.Utils.isMainProcess(this);
        if (isMainProcess) {
            OpenInstall.init(this);
        }
    }


    private void initUmeng() {
     /**
         * 初始化common库
         * 参数1:上下文，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret 填充Umeng Message Secret对应信息
         */
        UMConfigure.init(this, getResources().getString(R.string.umeng_appkey), "buguniao", UMConfigure.DEVICE_TYPE_PHONE, getResources().getString(R.string.umeng_message_secret));



        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);


        //获取消息推送代理示例
        UMConfigure.setLogEnabled(true);

        PushAgent mPushAgent = PushAgent.getInstance(this);
        //通知点击处理
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                com.blankj.utilcode.util.LogUtils.i("umeng :" + msg.custom);
                //自定义消息的数据解析
                try {
                    // fastjson returns null for a null or empty payload, which the check below
                    // skips.
                    JsonRequestVideoCall.RequestVideoCall pushObj = JSON.parseObject(msg.custom, JsonRequestVideoCall.RequestVideoCall.class);
                    if (pushObj != null) {
                        com.blankj.utilcode.util.LogUtils.i("umeng :" + "pushObj " + pushObj);
                        final CustomRequest1v1Chat customRequest1v1Chat = new CustomRequest1v1Chat();
                        CallInfo callInfo = new CallInfo();
                        callInfo.setAnchor_id(pushObj.getAnchor_id());
                        callInfo.setChannel_id(pushObj.getChannel_id());
                        callInfo.setTo_user_base_info(pushObj.getTo_user_base_info());
                        customRequest1v1Chat.setCallInfo(callInfo);
                        // Sends the current user's id and token, the sender's user id, the channel
                        // id and the constant "1"; the room opens only from the response callback.
                        Api.doReplyVideoCall(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),
                                customRequest1v1Chat.getSender().getUser_id(), customRequest1v1Chat.getCallInfo().getChannel_id(), "1", new StringCallback() {
                                    @Override
                                    public void onSuccess(String response, Call call, Response response2) {
                                        JsonRequestBase json = JsonRequestBase.getJsonObj(response, JsonRequestBase.class);
                                        // An ok response copies the sender's profile into an
                                        // OTOUserModel for the room screen; any other response
                                        // shows the server's message as a toast.
                                        if (json.isOk()) {
                                            OTOUserModel otoUserModel = new OTOUserModel();
                                            UserModel sender = customRequest1v1Chat.getSender();
                                            otoUserModel.setAge(sender.getAge());
                                            otoUserModel.setAvatar(sender.getAvatar());
                                            otoUserModel.setCity(sender.getCity());
                                            otoUserModel.setId(sender.getId());
                                            // level and income_level arrive as strings and are
                                            // parsed to ints here.
                                            otoUserModel.setLevel(Integer.parseInt(sender.getLevel()));
                                            otoUserModel.setIncome_level(Integer.parseInt(sender.getIncome_level()));
                                            otoUserModel.setIs_vip(sender.getIs_vip());
                                            otoUserModel.setProvince(sender.getProvince());
                                            otoUserModel.setSex(sender.getSex());
                                            otoUserModel.setUser_nickname(sender.getUser_nickname());

                                            // The room opens on whatever activity is on top when
                                            // the response arrives.
                                            VoiceLineActivity.start1v1ChatRoom(ActivityUtils.getTopActivity(),
                                                    customRequest1v1Chat.getCallInfo().getChannel_id(), otoUserModel);
                                        } else {
                                            ToastUtils.showShort(json.getMsg());
                                        }
                                    }
                                });
                    }
                } catch (Exception e) {
                    com.blankj.utilcode.util.LogUtils.i("umeng :" + ">>>>>>>>>>>>>>>数据解析异常" + e.getMessage());
                }
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                JSON.parseObject(msg.custom);
                com.blankj.utilcode.util.LogUtils.i("umeng :" + msg.custom);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        //设置消息图标不显示数字角标
        mPushAgent.setDisplayNotificationNumber(0);
//设置消息免打扰时间段
        mPushAgent.setMuteDurationSeconds(0);
//设置免打扰模式
        mPushAgent.setNoDisturbMode(0, 0, 0, 0);
//开启推送并设置注册的回调处理
        mPushAgent.setPushCheck(true);
        // On success the device is bound to the stored user id as its alias, under the same fixed
        // string used as the channel; the binding result and any registration failure are only
        // logged.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                com.blankj.utilcode.util.LogUtils.i("推送注册成功：deviceToken：-------->  " + deviceToken);
                mPushAgent.setAlias(SaveData.getInstance().getId(), "buguniao", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        com.blankj.utilcode.util.LogUtils.i("推送 绑定别名" + "isSuccess " + b + "  message :" + s);
                    }
                });
            }

            @Override
            public void onFailure(String s, String s1) {
                com.blankj.utilcode.util.LogUtils.i("推送注册失败:" + s);
            }
        });
    }



    /**
     * 初始化高德地图
     */
    private void initAmap() {
        //自定义定位
        mLocationListener = new AMapLocationListener() {

            // A single location result is handled per start. On an error code the client stops and
            // the earlier lat, lng, province and city are kept; on success they are replaced,
            // written to SaveData and announced, and then the client stops.
            @Override
            public void onLocationChanged(final AMapLocation aMapLocation) {
                Log.e("mLocationListener", aMapLocation.getErrorCode() + aMapLocation.getErrorInfo());
                if (aMapLocation.getErrorCode() != 0) {
                    mLocationClient.stopLocation();
                    return;
                }
                lat = String.valueOf(aMapLocation.getLatitude());
                lng = String.valueOf(aMapLocation.getLongitude());
                SaveData.getInstance().setLat(lat);
                SaveData.getInstance().setLng(lng);
                province = aMapLocation.getProvince();
                city = aMapLocation.getCity();
                LocalEvent payEvent = new LocalEvent();
                EventBus.getDefault().post(payEvent);

                //上传经纬度
                if (SaveData.getInstance().isLogin && !isRefreshLocal) {
                    isRefreshLocal = true;
                    // The address is sent as province followed directly by city, for example
                    // "广东省深圳市", with no callback.
                    Api.doRefreshCity(lng, lat, province+city,null);
                }
                mLocationClient.stopLocation();
            }
        };
        // The client uses the application context, so it stays valid for the whole process.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setOnceLocation(true);
        // With one-shot mode on, each startLocation call requests one result; this interval sits
        // beside that setting.
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 初始化腾讯im
     */
    private void initTim() {
        // The app id is read into a shared static before initTimConfig and the SDK config use it;
        // the message listener is added before TIMManager.init.
        ContentUtils.TxContent.SDK_APPID = getResources().getInteger(R.integer.tencent_sdk_app_id);
        initTimConfig();
        TIMSdkConfig config = new TIMSdkConfig(ContentUtils.TxContent.SDK_APPID);
        // Log printing is on, with level 4 passed to the SDK.
        config.enableLogPrint(true)
                .setLogLevel(4);
        TIMManager.getInstance().init(getApplicationContext(), config);
        // TUIKit is started with the same app id and the configs built by ConfigHelper.
        TUIKit.init(this, ContentUtils.TxContent.SDK_APPID, new ConfigHelper().getConfigs());

    }

    /**
     * 初始化腾讯im监听和消息解析
     */
    private void initTimConfig() {
        //设置收到消息的回调
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            // The batch is handled on the background handler, so parsing never blocks the SDK's
            // callback thread; a null list is ignored.
            @Override
            public boolean onNewMessages(final List<TIMMessage> list) {
                if (list != null) {
                    SDHandlerManager.getBackgroundHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            com.blankj.utilcode.util.LogUtils.i("Application_TIM_MESSAGE");
                            // The work runs once per element, and each pass builds a model from
                            // the whole message; a message with two elements is therefore handled
                            // and posted twice.
                            for (TIMMessage oneMessage : list) {
                                for (int j = 0; j < oneMessage.getElementCount(); j++) {
                                    TIMElem elem = oneMessage.getElement(j);
                                    com.blankj.utilcode.util.LogUtils.i("msg发送方" + oneMessage.getSender());
                                    // Messages from System conversations are skipped for every
                                    // element.
                                    if (oneMessage.getConversation().getType().toString().equals("System")) {
                                        continue;
                                    }
                                    TIMMsgModel timMsgModel = new TIMMsgModel(oneMessage, true, false);
                                    boolean isCanShowChatList = true;
                                    // Custom types 95, 96 and 25 never reach the general chat-list
                                    // post, nor does type 101 when the element is an image.
                                    if (timMsgModel.getCustomMsgType() == 95
                                            || timMsgModel.getCustomMsgType() == 96
                                            || timMsgModel.getCustomMsgType() == 25) {
                                        isCanShowChatList = false;
                                    }
                                    if (timMsgModel.getCustomMsgType() == 101
                                            && elem.getType() == TIMElemType.Image) {
                                        isCanShowChatList = false;
                                    }
                                    // Types mapped to a voice live room class are posted here once
                                    // and kept off the general post below, so they are not
                                    // delivered twice.
                                    final Class<? extends CustomMsg> classObject = LiveRoomEvent.mapCustomVoiceLiveMsgClass.get(timMsgModel.getCustomMsgType());
                                    if (classObject != null) {//语音直播间的自定义消息
                                        isCanShowChatList = false;
                                        postNewMessage(timMsgModel); // to the room whose group it came in
                                    }
                                    // Each one-to-one message plays the notification sound and
                                    // triggers an unread-count refresh before its type-specific
                                    // events go out.
                                    if (timMsgModel.getConversationType() == ConversationType.C2C) {//单聊的消息处理
                                        Log.e("onUpdateMsgEventThread", "1");
                                        playSound();
                                        EventBus.getDefault().post(new RefreshMsgNumEvent());
                                        // call requests and hang-ups (93, 94) and fans notices (222) go to every screen
                                        int customType = timMsgModel.getCustomMsgType();
                                        if (customType == 93 || customType == 94 || customType == 222) {
                                            EImOnAllMessage allMessage = new EImOnAllMessage();
                                            allMessage.msg = timMsgModel.getCustomMsg();
                                            EventBus.getDefault().post(allMessage);
                                        }
                                        // a video call's request (95) and end (96)
                                        if (customType == 95) {
                                            EImVideoCallMessages videoCall = new EImVideoCallMessages();
                                            // Type 95 must carry a CustomRequest1v1Chat; any other
                                            // class makes this cast throw inside the background
                                            // task.
                                            videoCall.msg = (CustomRequest1v1Chat) timMsgModel.getCustomMsg();
                                            EventBus.getDefault().post(videoCall);
                                        } else if (customType == 96) {
                                            EImVideoCallEndMessages videoCallEnd = new EImVideoCallEndMessages();
                                            videoCallEnd.setMsg(timMsgModel.getCustomMsg());
                                            EventBus.getDefault().post(videoCallEnd);
                                        }
                                    }
                                    // Whatever no rule above filtered out goes to the chat list as
                                    // an EImOnNewMessages event.
                                    if (isCanShowChatList) {
                                        postNewMessage(timMsgModel);
                                    }
                                }
                            }
                        }
                    });
                }
                return false; //返回false表示此消息需要保存，返回true表示此消息不需要保存
            }

            // Wraps a model in the single event type that both the live room path and the chat
            // list path use.
            private void postNewMessage(MsgModel model) {
                EImOnNewMessages eImOnNewMessages = new EImOnNewMessages();
                eImOnNewMessages.msg = model;
                EventBus.getDefault().post(eImOnNewMessages);
            }
        });
    }


    /**
     * 初始化语言配置
     */
    private void initLanguage() {
        // With nothing stored, the language defaults to simplified Chinese. Each recognised code
        // is written back, so the first launch saves "zh_simple"; any other stored value falls
        // back to the device locale and is left unchanged.
        String language = CuckooSharedPreUtil.getString(this, "LANGUAGE");
        if (TextUtils.isEmpty(language)) {
            language = "zh_simple";

        }
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (language.equals("zh_simple")) {
            config.locale = Locale.SIMPLIFIED_CHINESE;
            CuckooSharedPreUtil.put(this, "LANGUAGE", "zh_simple");
        } else if (language.equals("zh_traditional")) {
            config.locale = Locale.TRADITIONAL_CHINESE;
            CuckooSharedPreUtil.put(this, "LANGUAGE", "zh_traditional");
        } else {
            config.locale = Locale.getDefault();
        }
        // Applies the chosen locale to the app's resources, so later getString calls, including
        // getStringStr, return text in that language.
        resources.updateConfiguration(config, dm);
    }


    /**
     * Starts the same player each time; creating it only once avoids a new player per message.
     */
    private void playSound() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.voice);
        }
        mediaPlayer.start();
    }

    /**
     * Example: after setHearttime(0), this returns 60 and also stores 60, so the fallback sticks
     * until the next setHearttime.
     */
    public static int getHearttime() {
        if (hearttime <= 0) {
            hearttime = 60;
        }
        return hearttime;
    }

    public static void setHearttime(int hearttime) {
        CuckooApplication.hearttime = hearttime;
    }

    public static int getIsLiveAuth() {
        return isLiveAuth;
    }

    public static void setIsLiveAuth(int isLiveAuth) {
        CuckooApplication.isLiveAuth = isLiveAuth;
    }

    public static String getLive_in_alert() {
        return live_in_alert;
    }

    public static void setLive_in_alert(String live_in_alert) {
        CuckooApplication.live_in_alert = live_in_alert;
    }

    /**
     * Shares the lock with initWorkerThread, so a caller waits here while the thread is being
     * started and made ready.
     */
    public synchronized WorkerThread getWorkerThread() {
        return mWorkerThread;
    }

    /**
     * Only the first call creates and starts the thread; it blocks on waitForReady, so callers get
     * back a thread that is ready, and later calls do nothing.
     */
    public synchronized void initWorkerThread() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();

            mWorkerThread.waitForReady();
        }
    }

    /**
     * Starts a new location request but returns the current values at once. The map shows the
     * previous result: null lat and lng and empty city and province before any success.
     */
    public HashMap<String, String> getLocation() {
        HashMap<String, String> hashMap = new HashMap<>();
        mLocationClient.startLocation();
        hashMap.put("lat", lat);
        hashMap.put("lng", lng);
        hashMap.put("city", city);
        hashMap.put("province", province);
        return hashMap;
    }

    public TIMMsgModel getPushVideoCallMessage() {
        return pushVideoCallMessage;
    }

    public void setPushVideoCallMessage(TIMMsgModel pushVideoCallMessage) {
        this.pushVideoCallMessage = pushVideoCallMessage;
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files load when the
     * initialisers touch them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    public static CuckooApplication getInstances() {
        return instances;
    }

    /**
     * 正在等待视频
     */
    private boolean isInVideoCallWait;
    /**
     * 正在单聊页面
     */
    private boolean isInPrivateChatPage;

    /**
     * Guards the one-time location upload in the location listener.
     */
    private boolean isRefreshLocal;



    public boolean isInVideoCallWait() {
        return isInVideoCallWait;
    }

    public void setInVideoCallWait(boolean inVideoCallWait) {
        isInVideoCallWait = inVideoCallWait;
    }

    public boolean isInPrivateChatPage() {
        return isInPrivateChatPage;
    }

    public void setInPrivateChatPage(boolean inPrivateChatPage) {
        isInPrivateChatPage = inPrivateChatPage;
    }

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

    /**
     * Destroys the RTC engine, clears saved room data, removes the floating view while ignoring
     * any error, and stops both tickers.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        RtcManager.destoryRtc();
        SaveOldRoomData.getInstance().clearData();
        try {
            FloatingView.get().remove();
        } catch (Exception e) {
        }
        stopCallTimer();
        stopLiveTimer();
    }

    /**
     * Each run reports the current count, increments it and re-posts itself one second later; the
     * first run comes one second after start and reports 0.
     */
    private class CallTimeRunnable implements Runnable {
        private int is_need_charging;//是否需要扣费

        public CallTimeRunnable(int is_need_charging) {
            this.is_need_charging = is_need_charging;
        }

        @Override
        public void run() {
            // With charging on, a charge fires on the ticks reporting 0, 60, 120 and so on, which
            // means the first minute is charged as soon as the call timer starts.
            getTime(callTime, is_need_charging);
            callTime++;
            timeHandler.postDelayed(this, 1000);
        }
    }

    /**
     * Increments before reporting, so the first event, one second after start, carries 1.
     */
    private class LiveTimeRunnable implements Runnable {
        @Override
        public void run() {
            liveTime++;
            sendLiveTime();
            timeHandler.postDelayed(this, 1000);
        }
    }

    /**
     * The charging flag is fixed by the first start; a second start while running is ignored, even
     * with a different flag.
     */
    public void startCallTimer(int is_need_charging) {
        if (mRunnable == null) {
            mRunnable = new CallTimeRunnable(is_need_charging);
            timeHandler.postDelayed(mRunnable, 1000);
        }
    }

    /**
     * Removes the pending tick, drops the runnable so a later start can post again, and resets the
     * count.
     */
    public void stopCallTimer() {
        if (timeHandler != null) {
            timeHandler.removeCallbacks(mRunnable);
        }
        mRunnable = null;
        callTime = 0;
    }

    /**
     * Reads the callTime field rather than the time argument, which carries the same value when
     * called from run. For example, 75 gives "01:15" and 3725 gives "1:02:05"; an hour field
     * appears only once hh is above 0.
     */
    private void getTime(int time, int isNeedCharging) {
        int hh = callTime / 60 / 60;
        int mm = callTime / 60 % 60;
        int ss = callTime % 60;
        Log.e("getTime", callTime + "=" + ss);
        if (ss == 0 && isNeedCharging == 1) {//整分钟时扣费
            doTimeCharging();
        }

        String strSS = "";
        String strMM = "";
        if (mm < 10) {
            strMM = "0" + String.valueOf(mm);
        } else {
            strMM = String.valueOf(mm);
        }
        if (ss < 10) {
            strSS = "0" + String.valueOf(ss);
        } else {
            strSS = String.valueOf(ss);
        }
        String timerStr = hh > 0 ? hh + ":" + strMM + ":" + strSS : strMM + ":" + strSS;

        CallTimerEvent callTimerEvent = new CallTimerEvent();
        callTimerEvent.setTime(callTime);
        callTimerEvent.setTimer(timerStr);
        EventBus.getDefault().post(callTimerEvent);
    }

    /***
     * 既时间扣费
     */
    private void doTimeCharging() {
        CallChargeEvent chargeEvent = new CallChargeEvent();
        EventBus.getDefault().post(chargeEvent);
    }

    /**
     * Starts at most one live ticker; a call while one is running does nothing.
     */
    public void startLiveTimer() {
        if (mLiveRunnable == null) {
            mLiveRunnable = new LiveTimeRunnable();
            timeHandler.postDelayed(mLiveRunnable, 1000);

        }
    }

    /**
     * Removes the pending live tick, drops the runnable and resets liveTime to 0.
     */
    public void stopLiveTimer() {
        if (timeHandler != null) {
            timeHandler.removeCallbacks(mLiveRunnable);
        }
        mLiveRunnable = null;
        liveTime = 0;
    }

    /***
     * 直播间时间通知
     */
    private void sendLiveTime() {
        LiveHostTimerEvent liveHostTimerEvent = new LiveHostTimerEvent();
        liveHostTimerEvent.setTime(liveTime);
        EventBus.getDefault().post(liveHostTimerEvent);
    }

    /***
     * 视频通话扣费
     *
     */
    public void videoTimeCharging(boolean isCaller, String channelID, CuckooVideoLineTimeBusiness.VideoLineTimeBusinessCallback callback, TimingUtils.TimeCallBack timeCallBack) {
        Log.e("videoTimeCharging", cuckooVideoLineTimeBusiness + "==cuckooVideoLineTimeBusiness");
        if (cuckooVideoLineTimeBusiness == null) {
            cuckooVideoLineTimeBusiness = new CuckooVideoLineTimeBusiness(this, isCaller, channelID, callback);

        }
        if (timingUtils == null) {
            timingUtils = new TimingUtils();
            timingUtils.start(timeCallBack);
        } else {
            timingUtils.start(timeCallBack);
        }
    }


    /**
     * 根据id获取字符串
     *
     * @param id
     * @return
     */
    public static String getStringStr(int id) {
        // Needs onCreate to have run, since getInstances is null before that.
        return getInstances().getResources().getString(id);
    }


    /**
     * Overwrites debug.json in the xCrash log directory with the parsed crash log as JSON. Any
     * error, including a failed parse or write, is ignored, and the writer is closed in finally.
     */
    private void debug(final String logPath, final String emergency) {
        FileWriter fw = null;
        try {
            File jsonFile = new File(XCrash.getLogDir() + "/debug.json");
            jsonFile.createNewFile();
            fw = new FileWriter(jsonFile, false);
            fw.write(new JSONObject(TombstoneParser.parse(logPath, emergency)).toString());
        } catch (Exception e) {
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception e1) {
                }
            }
        }
    }


}
