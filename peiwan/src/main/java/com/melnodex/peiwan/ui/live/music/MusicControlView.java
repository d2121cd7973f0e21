/*
 * Shows the song that MusicManager is playing and lets the user control it: pause or resume, step
 * back or forward, switch between random and loop order, change the volume and seek within the
 * track. initView sets up both seek bars from MusicManager, registers this view with the
 * MusicHeartUtils heartbeat, sets the order icon and calls refresh to fill in the title, artist
 * and play icon. Each heartbeat tick reads the position and times back into the view. User input
 * goes out through the click handler and the seek bar listeners into MusicManager. onDestory stops
 * the heartbeat that initView started.
 */
package com.melnodex.peiwan.ui.live.music;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.live.BaseView;
import com.melnodex.peiwan.ui.live.service.MusicManager;
import com.melnodex.peiwan.utils.MusicHeartUtils;

public class MusicControlView extends BaseView implements MusicHeartUtils.MusicHeartListener {

    @BindView(R.id.seek)
    SeekBar musicVoiceSeekBar;
    @BindView(R.id.music_speed_seekbar)
    SeekBar musicSpeedSeekBar;

    @BindView(R.id.random)
    View random;
    @BindView(R.id.music_art)
    TextView art;
    @BindView(R.id.music_name)
    TextView name;
    @BindView(R.id.play_center)
    ImageView stop;
    @BindView(R.id.voice_seek_bar_ll)
    LinearLayout voiceSeekBarLl;
    @BindView(R.id.music_start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.music_end_time_tv)
    TextView endTimeTv;

    /**
     * Song that refresh last read from getPlaying; while it is null, the play, previous and next
     * buttons do nothing.
     */
    private LiveSongModel song;

    public MusicControlView(Context context) {
        super(context);
    }

    public MusicControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One handler for all five buttons, wired up by the binding class; it tells them apart by the
     * clicked view's id.
     */
    @OnClick({R.id.music_voice_iv, R.id.play_center, R.id.play_left, R.id.play_right, R.id.random})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.music_voice_iv:
                // GONE rather than INVISIBLE, so the hidden volume row gives up its space in the
                // layout.
                if (voiceSeekBarLl.getVisibility() == VISIBLE) {
                    voiceSeekBarLl.setVisibility(View.GONE);
                } else {
                    voiceSeekBarLl.setVisibility(VISIBLE);
                }
                break;
            case R.id.play_center:
                if (song != null) {
                    // A playing value of 1 means the track is running, so it pauses and shows the
                    // start icon; any other value resumes and shows the stop icon.
                    if (MusicManager.getInstance().getCurrentSong().playing == 1) {
                        stop.setImageResource(R.mipmap.play_start);
                        MusicManager.getInstance().pauseMusic();
                    } else {
                        stop.setImageResource(R.mipmap.play_stop);
                        MusicManager.getInstance().resumeMusic();
                    }
                }
                break;
            case R.id.play_left:
                if (song != null) {
                    // Steps back only when the song it would land on is downloaded or already on
                    // disk; otherwise a toast asks for the music file and the track does not
                    // change.
                    if (!MusicManager.getInstance().getBeforeToCanPlay().isDownload()
                            && !MusicManager.getInstance().getBeforeToCanPlay().isMusicExist()) {
                        ToastUtils.showShort(CuckooApplication.getStringStr(R.string.plase_add_music_file));
                    } else {
                        MusicManager.getInstance().before();
                    }
                }
                break;
            case R.id.play_right:
                if (song != null) {
                    // Same rule as for previous, applied to the song that next() would move to.
                    if (!MusicManager.getInstance().getNextToCanPlay().isDownload()
                            && !MusicManager.getInstance().getNextToCanPlay().isMusicExist()) {
                        ToastUtils.showShort(CuckooApplication.getStringStr(R.string.plase_add_music_file));
                    } else {
                        MusicManager.getInstance().next();
                    }
                }
                break;
            case R.id.random:
                // Flips the flag, then reads it back so the icon matches what MusicManager now
                // holds: play_random when on, play_loop when off.
                MusicManager.getInstance().setRandom(!MusicManager.getInstance().getRandom());
                random.setBackgroundResource(MusicManager.getInstance().getRandom() ? R.mipmap.play_random : R.mipmap.play_loop);
                break;
        }
    }

    @Override
    public void initView(View view) {

        // The seek bars are set up before the heartbeat starts, because each tick writes to the
        // speed bar and the time labels.
        initVoiceSeekBar();
        initSpeedSeekBar();

        MusicHeartUtils.getInstance().startHeartTime(this);
        random.setBackgroundResource(MusicManager.getInstance().getRandom() ? R.mipmap.play_random : R.mipmap.play_loop);
        refresh();
    }

    private void initSpeedSeekBar() {
        musicSpeedSeekBar.getThumb().setColorFilter(Color.parseColor("#656565"), PorterDuff.Mode.SRC_ATOP);
        musicSpeedSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#656565"), PorterDuff.Mode.SRC_ATOP);
        // With a max of 100, getMusicSeekBarData and setSpeedMusic share a 0 to 100 scale; for
        // example, 25 puts the thumb a quarter of the way along.
        musicSpeedSeekBar.setMax(100);
        musicSpeedSeekBar.setProgress(MusicManager.getInstance().getMusicSeekBarData());
        musicSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags seek; the heartbeat's setProgress calls arrive with fromUser
                // false, so they do not feed back into setSpeedMusic.
                if (b) {
                    MusicManager.getInstance().setSpeedMusic(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initVoiceSeekBar() {
        musicVoiceSeekBar.getThumb().setColorFilter(Color.parseColor("#656565"), PorterDuff.Mode.SRC_ATOP);
        musicVoiceSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#656565"), PorterDuff.Mode.SRC_ATOP);
        musicVoiceSeekBar.setMax(100);
        // Progress is set before the listener is attached, so loading the stored volume is not
        // sent back to setVolume.
        musicVoiceSeekBar.setProgress(MusicManager.getInstance().getVolume());
        musicVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // There is no fromUser check here, so every progress change, by hand or from code,
                // is passed to setVolume.
                MusicManager.getInstance().setVolume(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected int setRes() {
        return R.layout.music_controll;
    }

    public void refresh() {
        // With no current song the method returns early, and the labels, icon and song field keep
        // their earlier values.
        if (MusicManager.getInstance().getCurrentSong() == null) {
            return;
        }

        // Title and artist come from getPlaying, while the play state comes from getCurrentSong.
        song = MusicManager.getInstance().getPlaying();
        if (song != null) {
            art.setText(song.getUser_name());
            name.setText(song.getTitle());
            // A playing value of -1 shows the start icon; any other value shows the stop icon.
            stop.setImageResource(MusicManager.getInstance().getCurrentSong().playing == -1 ? R.mipmap.play_start : R.mipmap.play_stop);
        }
    }

    @Override
    public void onMusicHeartListener() {
        // Called on each heartbeat tick; the bar position, elapsed time and total time are all
        // read again from MusicManager rather than kept here.
        musicSpeedSeekBar.setProgress(MusicManager.getInstance().getMusicSeekBarData());
        startTimeTv.setText(MusicManager.getInstance().getNowTime());
        endTimeTv.setText(MusicManager.getInstance().getMusicAllTime());
    }

    public void onDestory() {
        // Stops the heartbeat begun in initView, which is what calls onMusicHeartListener.
        MusicHeartUtils.getInstance().stopHeartTime();
    }

}
