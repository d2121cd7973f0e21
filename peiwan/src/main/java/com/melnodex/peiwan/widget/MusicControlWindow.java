/*
 * Popup control panel for the music player that reads and writes all playback state through the
 * MusicManager singleton. The constructor sets the window flags and density, inflates the layout,
 * binds views with ButterKnife and sizes the window. initView then fills the two seek bars, the
 * mode icon and the title, and starts the MusicHeartUtils timer that drives onMusicHeartListener.
 * Taps go through onClick, and dismiss stops that timer and notifies the WindowDismissListener,
 * which must be set before any dismiss.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.json.PopWindowItemBean;
import com.melnodex.peiwan.ui.live.music.LiveSongModel;
import com.melnodex.peiwan.ui.live.music.MusicSelActivity;
import com.melnodex.peiwan.ui.live.service.MusicManager;
import com.melnodex.peiwan.utils.MusicHeartUtils;

import java.util.List;

public class MusicControlWindow extends PopupWindow implements MusicHeartUtils.SmallMusicHeartListener {
    private WindowDismissListener windowDismissListener;
    private Context mContext;

    /**
     * Stays at 1 until initPopupWindow overwrites it with the display density, which must happen
     * before the constructor scales the window size from it.
     */
    private float density = 1;
    private LiveSongModel song;
    @BindView(R.id.seek)
    SeekBar musicSpeedSeekBar;
    @BindView(R.id.music_speed_seekbar)
    SeekBar musicVoiceSeekBar;
    @BindView(R.id.random)
    View random;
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

    public MusicControlWindow(Context mContext, List<PopWindowItemBean> viewbeans) {
        this.mContext = mContext;
        // Must run first so density is real before sizing; ButterKnife.bind must likewise precede
        // initView, which touches the bound views.
        initPopupWindow();
        View view = View.inflate(mContext, R.layout.music_control_pop_window_layout, null);
        setContentView(view);


        ButterKnife.bind(this, view);
        // At density 3 this gives a 300 px high, 840 px wide window; left at density 1 it would be
        // only 100 by 280 px.
        setHeight((int) (100 * density));
        setWidth((int) (280 * density));
        initView();
    }

    public void initView() {

        initVoiceSeekBar();
        initSpeedSeekBar();
        // Starts periodic calls to onMusicHeartListener; dismiss stops them again.
        MusicHeartUtils.getInstance().startSmallHeartTime(this);
        // Random artwork when random mode is on, loop artwork otherwise; the random button in
        // onClick repeats the same mapping after toggling.
        random.setBackgroundResource(MusicManager.getInstance().getRandom() ? R.mipmap.play_random : R.mipmap.play_loop);

        refresh();
    }

    private void initSpeedSeekBar() {
        musicSpeedSeekBar.setMax(100);
        musicSpeedSeekBar.setProgress(MusicManager.getInstance().getMusicSeekBarData());
        musicSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are forwarded, because setProgress calls from the
                // heartbeat also reach this callback, with fromUser false.
                if (fromUser) {
                    MusicManager.getInstance().setSpeedMusic(progress);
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
        musicVoiceSeekBar.setMax(100);
        musicVoiceSeekBar.setProgress(MusicManager.getInstance().getVolume());
        musicVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    MusicManager.getInstance().setVolume(progress);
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


    /**
     * Re-reads the playing song and caches it in song, which gates the play and next buttons; with
     * no song, the title and icon are left as they were. The start artwork appears only when the
     * current song's playing flag is -1.
     */
    public void refresh() {
        song = MusicManager.getInstance().getPlaying();
        if (song != null) {
            name.setText(song.getTitle());
            stop.setImageResource(MusicManager.getInstance().getCurrentSong().playing == -1 ? R.mipmap.small_music_start : R.mipmap.small_music_stop);

        }
    }

    @Override
    public void onMusicHeartListener() {
        Log.e("RefreshMusicEvent", "------22222ref");
        // Each tick pulls the progress, elapsed time and total time from MusicManager.
        musicSpeedSeekBar.setProgress(MusicManager.getInstance().getMusicSeekBarData());
        startTimeTv.setText(MusicManager.getInstance().getNowTime());
        endTimeTv.setText( MusicManager.getInstance().getMusicAllTime());
    }

    private void initPopupWindow() {
        // Focusable and outside-touchable with a non-null background, so a tap outside the window
        // closes it through dismiss.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        density = mContext.getResources().getDisplayMetrics().density;
    }

    @Override
    public void dismiss() {
        // The window closes first, then the heartbeat stops, then the listener is told.
        super.dismiss();
        MusicHeartUtils.getInstance().stopHeartTime();
        windowDismissListener.onWindowDismissListener();
    }


    @OnClick({R.id.play_right, R.id.random, R.id.play_left, R.id.play_center, R.id.music_icon, R.id.voice_seek_bar_ll, R.id.music_voice_iv, R.id.play_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.random:
                MusicManager.getInstance().setRandom(!MusicManager.getInstance().getRandom());
                random.setBackgroundResource(MusicManager.getInstance().getRandom() ? R.mipmap.play_random : R.mipmap.play_loop);
                break;
            case R.id.play_center:
                // A playing flag of 1 pauses and shows the start icon; any other value resumes and
                // shows the stop icon, with the icon changed before the MusicManager call.
                if (song != null) {
                    if (MusicManager.getInstance().getCurrentSong().playing == 1) {
                        stop.setImageResource(R.mipmap.small_music_start);
                        MusicManager.getInstance().pauseMusic();
                    } else {
                        stop.setImageResource(R.mipmap.small_music_stop);
                        MusicManager.getInstance().resumeMusic();
                    }
                }
                break;

            // Takes no action; clicks on voice_seek_bar_ll also end in default with no action.
            case R.id.music_voice_iv:
                break;
            case R.id.play_left:
                dismiss();
                break;
            case R.id.play_right:
                if (song != null) {
                    // Skips only if the next candidate is downloaded or its file exists; otherwise
                    // the plase_add_music_file toast is shown and the current song stays.
                    if (MusicManager.getInstance().getNextToCanPlay().isDownload() || MusicManager.getInstance().getNextToCanPlay().isMusicExist()) {
                        MusicManager.getInstance().next();
                    } else {
                        ToastUtils.showShort(mContext.getResources().getString(R.string.plase_add_music_file));
                    }
                }
                break;

            case R.id.music_icon:
                // The host gets onWindowDismissListener from dismiss first, then
                // onMusicCloseListener after closeMusic.
                dismiss();
                MusicManager.getInstance().closeMusic();
                windowDismissListener.onMusicCloseListener();
                break;

            case R.id.play_list:
                mContext.startActivity(new Intent(mContext, MusicSelActivity.class));
                dismiss();
                break;
            default:
                break;
        }
    }

    public void showAsDropDown(PopupWindow mDlg, View v, int x, int y) {
        if (Build.VERSION.SDK_INT != 24) {
            mDlg.showAsDropDown(v);
        } else {
            // On API 24 place the window manually just below the anchor
            int[] location = new int[2];
            // Example: an anchor whose top is at screen y 400 with height 120 puts the window's
            // top at 520, with x fixed at the left edge.
            v.getLocationOnScreen(location);
            mDlg.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] + v.getHeight());
        }
    }

    public void setWindowDismissListener(WindowDismissListener windowDismissListener) {
        this.windowDismissListener = windowDismissListener;
    }

    /**
     * onWindowDismissListener fires on every dismiss; onMusicCloseListener fires only after the
     * close icon has stopped the music.
     */
    public interface WindowDismissListener {
        void onWindowDismissListener();

        void onMusicCloseListener();
    }

}
