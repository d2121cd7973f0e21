package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Agora's RTC engine (a native audio/video engine that cannot run on the JVM, so it is
 * not rebuilt): it keeps the settings the app makes, and a joined channel is reported to the
 * handler as joined; the users of one channel (every engine of this process) are reported to each
 * other as joined, and as offline when one leaves; no audio is sent, received or mixed (a recording's file holds silence).
 */
public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    /** The users in each channel, by uid, with the engine each joined on. */
    private static final Map<String, Map<Integer, RtcEngine>> channels = new ConcurrentHashMap<>();
    private int uid;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean speakerphone;
    private boolean localAudioMuted;
    private String mixingFile;
    private final IAudioEffectManager effects = new IAudioEffectManager() {
        @Override
        public int preloadEffect(int soundId, String filePath) {
            return 0;
        }

        @Override
        public int unloadEffect(int soundId) {
            return 0;
        }

        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            main.post(() -> handler.onAudioEffectFinished(soundId));
            return 0;
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    /** Frees the native engine; this stand-in holds nothing native, and a left engine is already out of its channel. */
    public static void destroy() {
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null) return -2; // the engine refuses an invalid argument with its error code
        channel = channelName;
        main.post(() -> handler.onJoinChannelSuccess(channelName, uid, 0));
        this.uid = uid;
        Map<Integer, RtcEngine> in = channels.computeIfAbsent(channelName, c -> new ConcurrentHashMap<>());
        for (Map.Entry<Integer, RtcEngine> other : in.entrySet()) {
            if (other.getKey() == uid) continue;
            main.post(() -> other.getValue().handler.onUserJoined(uid, 0));
            main.post(() -> handler.onUserJoined(other.getKey(), 0));
        }
        in.put(uid, this);
        return 0;
    }

    public int leaveChannel() {
        if (channel != null) {
            channels.get(channel).remove(uid, this);
            // the others in the channel hear that this user went offline (reason 0: quit)
            int left = uid;
            for (RtcEngine other : channels.get(channel).values()) other.main.post(() -> other.handler.onUserOffline(left, 0));
        }
        channel = null;
        return 0;
    }

    public String getChannel() {
        return channel;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int getClientRole() {
        return clientRole;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setLocalVoiceReverbPreset(int preset) {
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        return 0;
    }

    public int setInEarMonitoringVolume(int volume) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    /** The channel's recording: no audio flows here, so its file holds one silent AAC frame (ADTS, 44.1 kHz stereo). */
    public int startAudioRecording(String filePath, int quality) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(filePath)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x1F, (byte) 0xFC, 0x21, 0x00, 0x49, (byte) 0x90, 0x02, 0x19, 0x00, 0x23, (byte) 0x80});
            return 0;
        } catch (java.io.IOException e) {
            return -1;
        }
    }

    public int stopAudioRecording() {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        mixingFile = filePath;
        return 0;
    }

    /** The file the engine mixes into the channel now, or null. */
    public String getAudioMixingFile() {
        return mixingFile;
    }

    public int pauseAudioMixing() {
        return 0;
    }

    public int resumeAudioMixing() {
        return 0;
    }

    public int stopAudioMixing() {
        mixingFile = null;
        return 0;
    }

    public int getAudioMixingDuration() {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    public int setAudioMixingPosition(int pos) {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return effects;
    }
}
