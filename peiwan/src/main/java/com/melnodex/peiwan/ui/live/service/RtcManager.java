/*
 * Wraps a single process-wide Agora RtcEngine behind static methods: it creates the engine lazily,
 * fetches a channel token from the server before joining, and relays engine callbacks as EventBus
 * events and calls to VolumeView and VolumeWaveView. All state is static and shared by every
 * caller: the engine, the current channel id, the in-room flag, the loaded effect list, one
 * user-join listener and a list of eight mic seats that fill as remote users join and empty as
 * they go offline. A join runs joinChannel, then getAgoraToken, then the asynchronous token reply,
 * which calls the engine's own joinChannel. leaveChannel and destoryRtc clear channelId, so a
 * reply still in flight does nothing. Music mixing state changes are passed on to MusicManager,
 * which can chain to the next track.
 */
package com.melnodex.peiwan.ui.live.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.event.CreaterLeaveEvent;
import com.melnodex.peiwan.event.RefreshMusicEvent;
import com.melnodex.peiwan.event.UserLeaveEvent;
import com.melnodex.peiwan.event.VideoLineFirstViewEvent;
import com.melnodex.peiwan.json.JsonAgoraToken;
import com.melnodex.peiwan.live.bean.EffectItemBean;
import com.melnodex.peiwan.live.liveroom.common.utils.NetworkUtil;
import com.melnodex.peiwan.manage.LiveSettingData;
import com.melnodex.peiwan.ui.live.VolumeView;
import com.melnodex.peiwan.ui.live.view.VolumeWaveView;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RtcManager {


    private static final String LOG_TAG = RtcManager.class.getSimpleName();


    /**
     * Single-method listener that gets the joining uid as a string before that user is given a
     * seat.
     */
    public interface RtcUserJoin {
        void onUserJoin(String uid);
    }

    /**
     * Only joinChannel(Activity, String) sets this to true, and leaveChannel and destoryRtc set it
     * back to false; joinChannel(String) leaves it unchanged.
     */
    public static boolean isInRoom = false;
    /**
     * Created by init and dropped by destoryRtc; most wrappers reach it through getRtcEngine,
     * which recreates it when it is null.
     */
    private static RtcEngine mRtcEngine;
    /**
     * Channel being joined or in use, and null after a leave or destroy; the token reply compares
     * its request against this value.
     */
    private static String channelId;
    /**
     * Last effect list read from LiveSettingData; effects are preloaded by id on join and unloaded
     * by the same ids on leave.
     */
    private static List<EffectItemBean> effectList;
    /**
     * Only one listener is kept: each call to the setter replaces the previous one, and null turns
     * the notification off.
     */
    private static RtcUserJoin userJoinCallBack;
    /**
     * Eight seats after init, matched against remote uids through each McUser's id and empty flag.
     */
    private static List<McUser> users = new ArrayList<>();


    public static void setUserJoinCallBack(RtcUserJoin userJoinCallBack) {
        RtcManager.userJoinCallBack = userJoinCallBack;
    }

    
    // Creates the engine, resets the 8 mic seats and registers the RTC event handler
    public static void init() {
        // A new list is built rather than the old one cleared, so a list obtained earlier from
        // getUsers keeps the old seats.
        users = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            users.add(new McUser(0, true));
        }
        String appId = ConfigModel.getInitData().getApp_qgorq_key(); // Agora app id delivered by the server config

        try {
            Log.d(LOG_TAG, "joinChannel-appID " + appId);
            // If create throws, the catch below rethrows an unchecked RuntimeException carrying
            // the stack trace, so callers get an exception rather than a null engine.
            mRtcEngine = RtcEngine.create(CuckooApplication.getInstances(), appId, new IRtcEngineEventHandler() {
                @Override
                public void onAudioEffectFinished(int soundId) {
                    super.onAudioEffectFinished(soundId);
                    LogUtils.i("=======> \u97f3\u6548\u64ad\u653e\u7ed3\u675f soundId " + soundId);
                }

                @Override
                public void onUserMuteAudio(int uid, boolean muted) {
                    super.onUserMuteAudio(uid, muted);
                    LogUtils.i(LOG_TAG, "onUserMuteAudio: " + uid + "  muted:" + muted);
                    // A muted user is reported with status 0 and an unmuted one with 1.
                    VolumeWaveView.sendChangeVoiceStatus(uid, muted ? 0 : 1);
                }

                public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                    super.onJoinChannelSuccess(channel, uid, elapsed);
                    LogUtils.i(LOG_TAG, "onJoinChannelSuccess: " + uid);
                }

                public void onUserOffline(int uid, int reason) {
                    super.onUserOffline(uid, reason);
                    LogUtils.i(LOG_TAG, "onUserOffline: " + uid);
                    // Looks up the seat by uid and only sets its empty flag; the seat keeps its
                    // old id.
                    McUser user = getUser(uid);
                    if (user != null) {
                        user.setEmpty(true);
                    }
                    // The creator id is a string, so the int uid is converted before comparing.
                    // The creator leaving posts CreaterLeaveEvent, and anyone else posts
                    // UserLeaveEvent carrying the uid.
                    if (String.valueOf(uid).equals(LiveInformation.getInstance().getCreaterId())) {
                        CreaterLeaveEvent event = new CreaterLeaveEvent();
                        EventBus.getDefault().post(event);
                    } else {
                        UserLeaveEvent event = new UserLeaveEvent();
                        event.setUid(String.valueOf(uid));
                        EventBus.getDefault().post(event);
                    }
                }

                public void onAudioMixingStateChanged(int state, int errorCode) {
                    super.onAudioMixingStateChanged(state, errorCode);
                    // Only the four listed states are handled, and any other state is ignored.
                    // State 710 only refreshes the view, while 714 shows a toast, stops
                    // MusicManager and refreshes without advancing to another track.
                    switch (state) {
                        case 710:
                            LogUtils.d("\u97f3\u4e50\u6587\u4ef6\u6b63\u5e38\u64ad\u653e");
                            refreshView();
                            break;
                        case 711:
                            LogUtils.d("\u97f3\u4e50\u6587\u4ef6\u6682\u505c\u64ad\u653e");
                            break;
                        case 713:
                            LogUtils.d("\u97f3\u4e50\u6587\u4ef6\u505c\u6b62\u64ad\u653e");
                            MusicManager.getInstance().stopMusic();
                            refreshView();
                            LogUtils.d("\u97f3\u4e50 setIsForceChange " + MusicManager.getInstance().isForceChange());
                            // Play the next track unless the stop was forced
                            if (MusicManager.getInstance().isForceChange() == false) {
                                MusicManager.getInstance().next();
                            } else {
                                MusicManager.getInstance().setIsForceChange(false);
                            }
                            break;
                        case 714:
                            LogUtils.d("\u97f3\u4e50\u6587\u4ef6\u62a5\u9519.errorCode " + errorCode);
                            ToastUtils.showShort("\u97f3\u4e50\u6587\u4ef6\u65e0\u6cd5\u64ad\u653e");
                            MusicManager.getInstance().stopMusic();
                            refreshView();
                            break;
                    }
                }

                @Override
                public void onUserJoined(int uid, int elapsed) {
                    LogUtils.i(LOG_TAG, "onUserJoined: " + uid + "  userJoinCallBack " + userJoinCallBack);
                    // The listener hears every join, even when no seat is free.
                    if (userJoinCallBack != null) {
                        userJoinCallBack.onUserJoin(String.valueOf(uid));
                    }
                    // The first empty seat in list order takes the uid. When all eight are taken,
                    // the user gets no seat and no error is raised.
                    McUser mcUser = getEmptySeat();
                    if (mcUser != null) {
                        mcUser.setEmpty(false);
                        mcUser.setId(uid);
                    }

                    super.onUserJoined(uid, elapsed);
                }

                @Override
                public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                    if (speakers != null) {
                        for (AudioVolumeInfo arg : speakers) {
                            // Volumes of 10 or less are skipped. A reported volume of 100 is
                            // passed on as 100 / 200f = 0.5f.
                            if (arg.volume > 10) {
                                // uid 0 is the local user
                                if (arg.uid == 0) {
                                    // The local speaker is reported under the saved account id,
                                    // converted with StringUtils.toInt, so volumes are keyed by
                                    // user id and not by 0.
                                    VolumeView.sendVolumeChange(StringUtils.toInt(SaveData.getInstance().getId()), arg.volume / 200f);
                                } else {
                                    VolumeView.sendVolumeChange(arg.uid, arg.volume / 200f);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                    // All three video callbacks send the same event type. The decode callback
                    // sends mute and enable as false, the mute callback passes its flag as mute,
                    // and the enable callback passes its flag as enable with mute false.
                    firstViewShow("onFirstRemoteVideoDecoded", uid, false, false);
                }

                @Override
                public void onUserMuteVideo(int uid, boolean muted) {
                    firstViewShow("onUserMuteVideo", uid, muted, false);
                }

                @Override
                public void onUserEnableVideo(int uid, boolean enabled) {
                    firstViewShow("onUserEnableVideo", uid, false, enabled);
                }

            });
            mRtcEngine.setLogFile("/sdcard/chatRoom.log");
        } catch (Exception e) {
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }


        mRtcEngine.setAudioProfile(2, 3);
        mRtcEngine.setChannelProfile(1);
        // Enable the volume indication callback
        mRtcEngine.enableAudioVolumeIndication(1000, 3,false);
    }


    /**
     * Records the channel, marks the room as entered, preloads every configured effect, closes
     * MusicManager music and then requests a token. The engine only joins later, in the token
     * reply.
     */
    public static void joinChannel(Activity activity, String channelId)
    {
        LogUtils.iTag("RTC_TAG", "\u52a0\u5165RTC\u9891\u9053\uff0c\u9891\u9053ID\uff1a " + channelId);

        // channelId is static and checked when the token response arrives. A later join or leave
        // before that response means the earlier join is skipped.
        RtcManager.channelId = channelId;
        isInRoom = true;
        //Pré -carregue todos os efeitos de som
        if (LiveSettingData.getInstance().getLiveSettingData() != null) {
            effectList = LiveSettingData.getInstance().getLiveSettingData().getEffectList();
            // Each effect is registered under its own id, and leaveChannel unloads it by that same
            // id.
            for (EffectItemBean item : effectList) {
                preloadEffect(item);
            }
        }

        MusicManager.getInstance().closeMusic();


        getAgoraToken();
    }

    /**
     * Records the channel and makes sure the engine exists, but unlike the other overload it does
     * not set isInRoom, preload effects or close music.
     */
    public static void joinChannel(String channelId)

    {

        LogUtils.iTag("RTC_TAG", "\u52a0\u5165RTC\u9891\u9053\uff0c\u9891\u9053ID\uff1a " + channelId);
        RtcManager.channelId = channelId;
        if (mRtcEngine == null)
        {
            init();
        }
        getAgoraToken();

    }

    /**
     * Unloads the effects by id, closes music, leaves the engine channel and turns off the
     * speakerphone, then resets channelId, isInRoom and the app-wide mute flag. The engine stays
     * alive for reuse.
     */
    public static void leaveChannel() {

        LogUtils.iTag("RTC_TAG", "\u9000\u51faRTC\u9891\u9053\uff1a " + channelId);

        if (LiveSettingData.getInstance().getLiveSettingData() != null) {
            effectList = LiveSettingData.getInstance().getLiveSettingData().getEffectList();
            for (EffectItemBean item : effectList) {
                LogUtils.i("=======> \u97f3\u6548 \u91ca\u653e soundId " + item.getId());
                getRtcEngine().getAudioEffectManager().unloadEffect(item.getId());
            }
        }

        MusicManager.getInstance().closeMusic();

        getRtcEngine().leaveChannel();
        getRtcEngine().setEnableSpeakerphone(false); //Fermer le haut - parteur
        // Clearing channelId also makes any pending token reply skip its join, because its
        // requested id no longer equals the current one.
        channelId = null;
        isInRoom = false;
        CuckooApplication.isMute = false;
    }


    /**
     * The native engine is destroyed and the reference dropped. The next getRtcEngine() call runs
     * init again, which also resets the seats.
     */
    public static void destoryRtc() {
        // Unlike leaveChannel, this does not unload effects, turn off the speakerphone or reset
        // CuckooApplication.isMute.
        LogUtils.iTag("RTC_TAG", "\u91ca\u653e\u9500\u6bc1RTC\u5b9e\u4f8b");

        getRtcEngine().leaveChannel();
        MusicManager.getInstance().closeMusic();

        channelId = null;
        isInRoom = false;
        RtcEngine.destroy();
        mRtcEngine = null;
    }


    /**
     * Type 0 picks high-quality music on Wi-Fi and standard speech otherwise, 1 is standard
     * speech, 2 is high-quality music and 3 is stereo high-quality music; other values change
     * nothing. This method uses the engine field directly, so the engine must already exist.
     */
    public static void setAudioProfile(int type) {
        switch (type) {
            case 0:
                if (NetworkUtil.isWifiConnected(CuckooApplication.getInstances())) {
                    mRtcEngine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.MUSIC_HIGH_QUALITY), 1);
                } else {
                    mRtcEngine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.SPEECH_STANDARD), 1);
                }
                break;
            case 1:
                mRtcEngine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.SPEECH_STANDARD), 1);
                break;
            case 2:
                mRtcEngine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.MUSIC_HIGH_QUALITY), 1);
                break;
            case 3:
                mRtcEngine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.MUSIC_HIGH_QUALITY_STEREO), 1);
                break;
        }
    }


    /**
     * Posted after mixing state changes so that subscribers can redraw the music state.
     */
    public static void refreshView() {
        RefreshMusicEvent event = new RefreshMusicEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Turns a video callback into one VideoLineFirstViewEvent; type carries the callback name so
     * subscribers can tell the cases apart.
     */
    public static void firstViewShow(final String type, int uid, boolean mute, boolean enable) {
        VideoLineFirstViewEvent event = new VideoLineFirstViewEvent();
        event.setType(type);
        event.setUid(uid);
        event.setMute(mute);
        event.setEnable(enable);
        EventBus.getDefault().post(event);
    }


    private static void preloadEffect(EffectItemBean item)
    {
        LogUtils.i("=======> \u97f3\u6548 \u52a0\u8f7d soundId " + item.getId());

        getRtcEngine().getAudioEffectManager().preloadEffect(item.getId(), item.getFilePath());
    }

    public static void startAudioRecording(String filePath)
    {
        getRtcEngine().startAudioRecording(filePath, 2);
    }

    public static void stopAudioRecording()
    {
        getRtcEngine().stopAudioRecording();
    }

    /**
     * Switching to audience also closes MusicManager music, while other roles only change the
     * engine role.
     */
    public static void setClientRole(int role)
    {
        getRtcEngine().setClientRole(role);

        if (role == Constants.CLIENT_ROLE_AUDIENCE)
        {
            MusicManager.getInstance().closeMusic();

        }
    }

    /**
     * When the role is broadcaster, also applies the mute choice to the local stream and posts the
     * status for the saved user id (muted 0, unmuted 1). This overload uses the engine field
     * directly, so the engine must already exist.
     */
    public static void setClientRole(int role, boolean mute)
    {
        mRtcEngine.setClientRole(role);

        if (role == Constants.CLIENT_ROLE_BROADCASTER) {
            RtcManager.muteLocalAudioStream(mute);
            VolumeView.sendChangeVoiceStatus(StringUtils.toInt(SaveData.getInstance().getId()), mute ? 0 : 1);
        }

        if (role == Constants.CLIENT_ROLE_AUDIENCE)
        {
            MusicManager.getInstance().closeMusic();

        }
    }

    public static void muteLocalAudioStream(boolean mute)
    {
        getRtcEngine().muteLocalAudioStream(mute);
    }

    public static void setLocalVoiceReverbPreset(int preset)
    {
        getRtcEngine().setLocalVoiceReverbPreset(preset);
    }

    public static void enableInEarMonitoring(boolean enabled)
    {
        getRtcEngine().enableInEarMonitoring(enabled);

    }

    public static void setInEarMonitoringVolume(int volume)
    {
        getRtcEngine().setInEarMonitoringVolume(volume);
    }


    public static void adjustPlaybackSignalVolume(int volume)
    {
        getRtcEngine().adjustPlaybackSignalVolume(volume);
    }


    public static void startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle)
    {
        getRtcEngine().startAudioMixing(filePath, loopback, replace, cycle);
    }
    /**
     * Mixes the file with loopback true, replace false and cycle 1. When playback ends,
     * onAudioMixingStateChanged receives the state change and may start the next track.
     */
    public static void playMusic(String filePath)
    {
        getRtcEngine().startAudioMixing(filePath, true, false, 1);
    }

    public static void pauseAudioMixing() {
        getRtcEngine().pauseAudioMixing();
    }

    public static void resumeAudioMixing() {
        getRtcEngine().resumeAudioMixing();
    }

    public static void stopAudioMixing() {
        getRtcEngine().stopAudioMixing();
    }

    public static int getAudioMixingDuration() {
        return getRtcEngine().getAudioMixingDuration();
    }

    public static int getAudioMixingCurrentPosition() {
        return getRtcEngine().getAudioMixingCurrentPosition();
    }


    public static void adjustAudioMixingVolume(int volume) {
        getRtcEngine().adjustAudioMixingVolume(volume);
    }

    public static void setChannelProfile(int profile) {
        getRtcEngine().setChannelProfile(profile);
    }

    public static void setEnableSpeakerphone(boolean enabled)
    {
        getRtcEngine().setEnableSpeakerphone(enabled);
    }

    public static void playEffect(int soundId, String filePath) {
        LogUtils.i("=======> \u97f3\u6548\u64ad\u653e soundId " + soundId);

        // Fixed arguments: loop count 0 (a single play), pitch 1, pan 0.0, gain 100, and publish
        // true, which sends the effect to the channel as well as playing it locally.
        getRtcEngine().getAudioEffectManager().playEffect(soundId, filePath, 0, 1, 0.0, 100, true);
    }

    public static boolean isSpeakerphoneEnabled() {
        return getRtcEngine().isSpeakerphoneEnabled();
    }

    public static void setAudioMixingPosition(int pos) {
        getRtcEngine().setAudioMixingPosition(pos);

    }

    /**
     * Every wrapper except setAudioProfile and setClientRole(int, boolean) reaches the engine
     * through this method.
     */
    public static RtcEngine getRtcEngine() {
        if (mRtcEngine == null) {
            init(); // Create the engine on first use
        }
        return mRtcEngine;
    }


    /**
     * Returns the first seat in list order whose empty flag is set, or null when all seats are
     * taken.
     */
    public static McUser getEmptySeat() {
        for (McUser user : users) {
            if (user.isEmpty) {
                return user;
            }
        }
        return null;
    }

    /**
     * Returns the first seat with this id. Seats start with id 0 and keep their id after being
     * emptied, so a match can be an empty seat.
     */
    public static McUser getUser(int uid) {
        for (McUser user : users) {
            if (user.id == uid) {
                return user;
            }
        }
        return null;
    }

    /**
     * Instance method over the static list. After init, valid positions are 0 to 7, and any other
     * position throws IndexOutOfBoundsException.
     */
    public McUser getPos(int pos) {
        return users.get(pos);
    }

    /**
     * Returns the live list itself, so callers see seat changes until init replaces the list.
     */
    public static List<McUser> getUsers() {
        return users;
    }

    // Requests a channel token from the server, then joins the channel with it
    private static void getAgoraToken()
    {


        LogUtils.iTag("RTC_TAG", "\u5f00\u59cb\u8bf7\u6c42Api\u83b7\u53d6\u9891\u9053Token\u4fe1\u606f \u9891\u9053ID\uff1a" + channelId);
        // Captures the requested channel so that the reply can compare it with channelId as it
        // stands when the reply arrives.
        final String requestChannelId = channelId;
        Api.getAgoraToken(channelId, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return null;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonAgoraToken jsonObj = (JsonAgoraToken) JsonRequestBase.getJsonObj(s, JsonAgoraToken.class);

                if (jsonObj.getCode() == 1) {
                    // Example: joinChannel("A") is followed by joinChannel("B") before A's reply
                    // arrives. A's reply holds "A" while channelId is "B", so it returns, and only
                    // B's reply joins. After leaveChannel, channelId is null and every reply
                    // returns here.
                    if (requestChannelId == null || !requestChannelId.equals(channelId)) {
                        return;
                    }
                    LogUtils.iTag("RTC_TAG", "\u83b7\u53d6\u9891\u9053Token\u6210\u529f\uff0c\u5b9e\u9645\u52a0\u5165\u9891\u9053ID\uff1a" + channelId);
                    // The saved user id must be numeric, or Integer.parseInt throws
                    // NumberFormatException. The join happens only if channelId still matches the request.
                    getRtcEngine().joinChannel(jsonObj.getToken(), channelId, "", Integer.parseInt(SaveData.getInstance().getId()));

                } else {
                    // Any code other than 1 shows the server message and does not join, even when
                    // the reply is for a channel that is no longer current.
                    ToastUtils.showShort(jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request only reaches the base handler; there is no join, retry or
                // toast.
                super.onError(call, response, e);

            }
        });
    }


}
