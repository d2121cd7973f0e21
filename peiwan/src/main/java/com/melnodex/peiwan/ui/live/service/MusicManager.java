/*
 * Keeps a single shared background-music playlist, the index of the current song and a shuffled
 * order of indexes. It picks the previous or next song by a play mode stored under SPUtils
 * "voice", where 1 is repeat-one, 2 is sequential and 3 is shuffle. Playback runs through
 * RtcManager audio mixing, the playing song is saved as JSON, and each state change posts
 * RefreshMusicEvent. playMusic must run first: pause, resume and stop dereference currentSong
 * without a check. closeMusic stops the mixer and drops the instance, so the next getInstance
 * starts empty.
 */
package com.melnodex.peiwan.ui.live.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.event.RefreshMusicEvent;
import com.melnodex.peiwan.ui.live.music.LiveSongModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicManager {
    private static final String LOG_TAG = MusicManager.class.getSimpleName();
    /**
     * Set to null by closeMusic, so a later getInstance builds a fresh manager with an empty list.
     */
    private static MusicManager mInstance;
    /**
     * playMusic replaces this with the caller's list itself, so later changes to that list show up
     * here.
     */
    private List<LiveSongModel> songs = new ArrayList<>();
    private LiveSongModel currentSong;
    /**
     * Index into songs of the current song; the previous and next pickers move it, and the peek
     * methods leave it alone.
     */
    private int pos;
    /**
     * A permutation of 0..size-1; null means it must be rebuilt. playMusic clears it whenever the
     * list changes.
     */
    private List<Integer> randoms;

    private MusicManager() {
    }

    public static MusicManager getInstance() {
        if (mInstance == null) {
            synchronized (MusicManager.class) {
                if (mInstance == null) {
                    mInstance = new MusicManager();
                }
            }
        }
        return mInstance;
    }

    public LiveSongModel getNow() {
        // Not bounds-checked: with an empty list ArrayList.get throws.
        return songs.get(pos);
    }

    /**
     * 上一首
     */
    public LiveSongModel getBefore() {
        LiveSongModel songModel;
        // Random mode walks the shuffled order and moves pos to the song it picks.
        if (getRandom()) {
            songModel = getRandomSong();
        } else {
            // Sequential mode wraps backwards, e.g. pos 0 in a 5-song list goes to 4. Because it
            // always picks a song or throws, before() needs no null check.
            if (pos - 1 >= 0) {
                pos--;
            } else {
                pos = songs.size() - 1;
            }
            songModel = songs.get(pos);
        }
        LogUtils.i(LOG_TAG, "getNext: " + songModel.getTitle());

        return songModel;
    }

    /**
     * 下一首
     */

    public LiveSongModel getNext() {
        LiveSongModel songModel = null;
        // Shuffle is checked first and is mode 3; otherwise the mode decides.
        if (getRandom()) {
            songModel = getRandomSong();
            LogUtils.i(LOG_TAG, "音乐文件 随机 getNext: " + songModel.getTitle());
        } else if (getPlayMode() == 1) {
            // Repeat-one returns the current song and leaves pos unchanged.
            songModel = getNow();
            LogUtils.i(LOG_TAG, "音乐文件 单曲循环 getNext: " + songModel.getTitle());
        } else if (getPlayMode() == 2) {
            // For example, pos 2 of 5 moves to 3. At the last song pos is set to 0 and nothing is
            // chosen in this call.
            if (pos + 1 < songs.size()) {
                pos++;
                songModel = songs.get(pos);
                LogUtils.i(LOG_TAG, "音乐文件 顺序 getNext: " + pos);
            } else {
                pos = 0;
            }
        }


        // Null when no branch picked a song, including mode 0, the default before any mode is
        // saved; next() then starts nothing.
        return songModel;
    }


    /*
     * 播放列表里随机找一首
     * */
    public LiveSongModel getRandomSong() {
        // The shuffle is built when missing and then reused. playMusic drops it, and
        // getRandomSongToCanPlay replaces it with a new one on every peek.
        if (randoms == null) {
            randoms = new ArrayList<>();
            for (int i = 0; i < songs.size(); i++) {
                randoms.add(i);
            }
            Collections.shuffle(randoms);
        }
        LogUtils.i(LOG_TAG, "getRandom: " + randoms.toString());
        // ranPos walks the shuffled order and wraps, e.g. with 4 songs ranPos 3 goes back to 0.
        if (ranPos + 1 < randoms.size()) {
            ranPos++;
        } else {
            ranPos = 0;
        }
        // pos follows the shuffled pick, so getNow and later sequential moves continue from this
        // song.
        pos = randoms.get(ranPos);
        return songs.get(pos);
    }

    /**
     * @param volume
     * @desc 设置音量大小
     */
    public void setVolume(int volume) {
        // The value is saved first and then read back, so the mixer gets exactly what is stored.
        SPUtils.getInstance("voice").put("mix_volume", volume);
        RtcManager.adjustAudioMixingVolume(getVolume());

        LogUtils.i(LOG_TAG, "Volume: " + getVolume());
    }

    /**
     * 得到音量大小
     */
    public int getVolume() {
        // 15 is used until a volume has been saved.
        return SPUtils.getInstance("voice").getInt("mix_volume", 15);
    }

    /**
     * @param forceChange
     * @desc 伴奏是否强制切换
     */
    public void setIsForceChange(boolean forceChange) {
        SPUtils.getInstance("voice").put("forceChange", forceChange);
    }

    /**
     * 得到伴奏是否强制切换
     */
    public boolean isForceChange() {
        return SPUtils.getInstance("voice").getBoolean("forceChange", false);
    }

    /**
     * Advanced by getRandomSong, read by getRandomSongToCanPlay and reset by playMusic.
     */
    private int ranPos = 0;

    public boolean isPlaying() {
        if (currentSong == null) {
            return false;
        }
        // Values 1 and 2 count as playing; -1, and any other value, do not.
        if (currentSong.playing == -1) {
            return false;
        } else if (currentSong.playing == 1) {
            return true;
        } else if (currentSong.playing == 2) {
            return true;
        }

        return false;
    }

    /**
     * 重新获取下一首，不改变当前位置
     */
    public LiveSongModel getNextToCanPlay() {
        // Works on a copy of pos, so the current position stays put. For example, pos 4 of 5 peeks
        // at index 0.
        int index = pos;
        LiveSongModel songModel;
        if (getRandom()) {
            // Even this peek rebuilds randoms, so the shuffle that getRandomSong later walks
            // changes.
            songModel = getRandomSongToCanPlay();
            LogUtils.i(LOG_TAG, "音乐文件 随机 getNext: " + songModel.getTitle());

        } else {
            LogUtils.i(LOG_TAG, "音乐文件 顺序 getNext: " + pos);
            index++;
            if (index >= songs.size()) {
                index = 0;
            }

            songModel = songs.get(index);
            LogUtils.i(LOG_TAG, "音乐文件 顺序 getNext: " + songModel.getTitle());

        }


        return songModel;
    }


    /**
     * 重新获取上一首，不改变当前位置
     */
    public LiveSongModel getBeforeToCanPlay() {
        // Peeks backwards on a copy of pos, e.g. 0 of 5 peeks at 4.
        int index = pos;
        LiveSongModel songModel;
        if (getRandom()) {
            songModel = getRandomSongToCanPlay();
        } else {
            if (index - 1 >= 0) {
                index--;
            } else {
                index = songs.size() - 1;
            }
            songModel = songs.get(index);
        }
        LogUtils.i(LOG_TAG, "getNext: " + songModel.getTitle());

        return songModel;
    }


    /*
     * 播放列表里随机找一首
     * */
    public LiveSongModel getRandomSongToCanPlay() {
        // Reads ranPos + 1 with wraparound without storing it, over a freshly shuffled order.
        // Successive peeks can therefore name different songs.
        int index = ranPos;
        randoms = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            randoms.add(i);
        }
        Collections.shuffle(randoms);
        index++;
        if (index >= randoms.size()) {
            index = 0;
        }
        LogUtils.i("getRandom", "getRandom: " + randoms.toString() + "===" + index + "==" + songs.size());

        return songs.get(randoms.get(index));
    }

    public void setRandom(boolean isRandom) {
        SPUtils.getInstance("voice").put("random", isRandom);
    }

    /**
     * 是否随机播放
     */
    public boolean getRandom() {
        // Shuffle depends on play mode 3 alone.
        return getPlayMode() == 3;
    }


    /**
     * 播放模式，1单曲循环，2顺序，3随机
     */
    public void setPlayMode(int playMode) {
        SPUtils.getInstance("voice").put("playMode", playMode);
        LogUtils.i(LOG_TAG, "Volume: " + getPlayMode());
    }

    /**
     * 得到播放模式，1单曲循环，2顺序，3随机
     */
    public int getPlayMode() {
        // The default of 0 matches none of the three modes, so getNext returns null until a mode
        // is saved.
        return SPUtils.getInstance("voice").getInt("playMode", 0);
    }

    public void setPlaying(LiveSongModel model) {
        // Null is stored as an empty string, which getPlaying turns back into null.
        SPUtils.getInstance("voice").put("playing", model == null ? "" : new Gson().toJson(model));
    }

    public LiveSongModel getPlaying() {
        String data = SPUtils.getInstance("voice").getString("playing", "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return new Gson().fromJson(data, LiveSongModel.class);
    }

    private void startPlayBGM(LiveSongModel songModel) {
        // Sets the song as current and marks it playing, starts mixing its URL, saves it and
        // notifies listeners, in that order.
        this.currentSong = songModel;
        this.currentSong.setPlaying(1);
        LogUtils.i(LOG_TAG, "播放音乐 startPlayBGM: " + currentSong.getUrl());
        RtcManager.startAudioMixing(currentSong.getUrl(), false, false, 1);
        setPlaying(songModel);
        refreshView();
    }


    public void playMusic(List<LiveSongModel> datas, int pos) {
        // Marks the old song stopped and clears the saved entry before the new song replaces it.
        if (currentSong != null) stopMusic();
        this.songs = datas;
        // The shuffle and its cursor are reset because their indexes belong to the old list.
        this.randoms = null;
        this.ranPos = 0;
        this.pos = pos;
        LiveSongModel songModel = this.songs.get(pos);

        startPlayBGM(songModel);

    }

    public void pauseMusic() {
        // Requires a current song; the saved copy records the paused state -1.
        currentSong.setPlaying(-1);
        setPlaying(currentSong);
        RtcManager.pauseAudioMixing();
        refreshView();
    }

    public void resumeMusic() {
        currentSong.setPlaying(1);
        setPlaying(currentSong);
        RtcManager.resumeAudioMixing();
        refreshView();
    }

    public void setSpeedMusic(int data) {
        // Without a current song there is no duration to scale the seek against.
        if (currentSong == null) {
            return;
        }
        //seekTo
        RtcManager.getRtcEngine().setAudioMixingPosition(getMusicCurrent(data));
        refreshView();
    }

    public void stopMusic() {
        // Only the state and the saved entry change here; the mixer itself is stopped only by
        // closeMusic.
        currentSong.setPlaying(-1);
        setPlaying(null);
        refreshView();
    }

    public LiveSongModel getCurrentSong() {
        return currentSong;
    }

    public void before() {
        startPlayBGM(getBefore());
    }

    public void next() {
        LiveSongModel songModel = getNext();

        LogUtils.d("音乐 next " + songModel);
        // A null pick, in mode 0 or at the sequential wrap, leaves the current playback as it is.
        if (songModel != null) {

            startPlayBGM(songModel);
        }

    }

    public void refreshView() {
        RefreshMusicEvent refreshMusicEvent = new RefreshMusicEvent();
        EventBus.getDefault().post(refreshMusicEvent);
    }

    /**
     * 停止伴奏并释放实例
     */
    public void closeMusic() {
        this.currentSong = null;

        RtcManager.stopAudioMixing();

        setPlaying(null);
        // After this, getInstance creates a new manager, and songs, pos and the shuffle start
        // over.
        mInstance = null;


    }

    public int getMusicSeekBarData() {
        // CURRENT / TOTAL * 100f = seek
        int currentDuration = RtcManager.getRtcEngine().getAudioMixingCurrentPosition();
        int allDuration = RtcManager.getRtcEngine().getAudioMixingDuration();
        // Both values are converted to double so the division is not integer division. For
        // example, 30000 of 120000 gives 25.
        return (int) (Double.parseDouble(currentDuration + "") / Double
                .parseDouble(allDuration + "") * 100);
    }

    public int getMusicCurrent(int seekData) {
        // This is the inverse of the seek-bar math. For example, 25 percent of a getDeaution of
        // 200000 gives 50000.
        return (int) (Double.parseDouble(seekData + "") / Double
                .parseDouble(100 + "") * currentSong.getDeaution());
    }

    public String getNowTime() {
        int currentDuration = RtcManager.getRtcEngine().getAudioMixingCurrentPosition();
        // The mixer position is formatted as minutes and seconds through StringUtils.
        return StringUtils.millisToStringDate(currentDuration, "mm:ss");
    }

    public String getMusicAllTime() {
        int allDuration = RtcManager.getRtcEngine().getAudioMixingDuration();
        return StringUtils.millisToStringDate(allDuration, "mm:ss");
    }

}
