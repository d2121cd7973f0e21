/*
 * Runs a press-to-record voice screen for a RecordAudioView, which calls back onRecordStart,
 * onRecordStop and onRecordCancel. A java.util.Timer counts elapsed time in one-second ticks
 * posted to the main thread, and at maxRecordTime it makes the view stop itself. A recording
 * shorter than minRecordTime is deleted. A kept recording turns the button into a play/stop toggle
 * and shows save and discard buttons. Saving posts a VoiceRecordEvent on EventBus with the file
 * path and the counted time, then closes the screen with the same slide animation used on entry.
 */
package com.melnodex.peiwan.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixnenor.common.utils.StringUtils;
import com.ixnenor.common.voice.model.EnterRecordAudioEntity;
import com.ixnenor.common.voice.view.RecordAudioView;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.audiorecord.AudioPlaybackManager;
import com.melnodex.peiwan.audiorecord.IRecordAudioListener;
import com.melnodex.peiwan.event.VoiceRecordEvent;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 录音
 */
public class AudioRecordActivity extends FragmentActivity implements IRecordAudioListener, View.OnClickListener,
        RecordAudioView.IRecordAudioListener {

    /**
     * Both keys are needed: the entity is read from a Bundle stored under KEY_AUDIO_BUNDLE, not
     * straight from the intent extras.
     */
    public static final String KEY_ENTER_RECORD_AUDIO_ENTITY = "enter_record_audio";
    public static final String KEY_AUDIO_BUNDLE = "audio_bundle";

    /**
     * Limits in milliseconds, compared against recordTotalTime.
     */
    public static final long DEFAULT_MAX_RECORD_TIME = 60 * 1000;
    public static final long DEFAULT_MIN_RECORD_TIME = 2 * 1000;

    private static final String TAG = "AudioRecordActivity";

    private View emptyView;
    private EnterRecordAudioEntity entity;
    private TextView tvRecordTips;
    private TextView recTimeTv;
    private long maxRecordTime = DEFAULT_MAX_RECORD_TIME;
    private long minRecordTime = DEFAULT_MIN_RECORD_TIME;
    /**
     * Index 0 is the paused label and index 1 is the recording label.
     */
    private String[] recordStatusDescription;
    protected static final int DEFAULT_MIN_TIME_UPDATE_TIME = 1000;
    private Handler mainHandler;
    /**
     * Milliseconds counted by timer ticks, always a multiple of 1000; reset to 0 on each new
     * recording.
     */
    private long recordTotalTime;
    /**
     * Absolute path of the current recording, or null before the first press; the file is deleted
     * on cancel.
     */
    private String audioFileName;
    private Timer timer;
    private TimerTask timerTask;
    private RecordAudioView recordAudioView;
    private LinearLayout saveLl;
    private LinearLayout relaseLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 界面跳转动画
        overridePendingTransition(R.anim.pp_bottom_in, R.anim.pp_bottom_out);
        setContentView(R.layout.activity_sound_feed);
        QMUIStatusBarHelper.translucent(this);//设置状态栏透明
        //设置白色背景上黑色
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        recordAudioView = findViewById(R.id.iv_recording);
        recordAudioView.setRecordAudioListener(this);
        recordAudioView.setActivity(this);
        tvRecordTips = (TextView) findViewById(R.id.tv_record);
        recTimeTv = (TextView) this.findViewById(R.id.rec_time_tv);

        emptyView = this.findViewById(R.id.audio_empty_layout);
        emptyView.setOnClickListener(this);

        saveLl = findViewById(R.id.ll_save);
        relaseLl = findViewById(R.id.ll_relase);
        findViewById(R.id.ll_relase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlaybackManager.getInstance().stopAudio();
                onRecordCancel();
            }
        });
        findViewById(R.id.ll_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlaybackManager.getInstance().stopAudio();
                save();
            }
        });
        recordStatusDescription = new String[]{"录音已暂停", "正在录音中"};
        mainHandler = new Handler();
        Bundle bundle = getIntent().getBundleExtra(KEY_AUDIO_BUNDLE);

        entity = (EnterRecordAudioEntity) bundle.getSerializable(KEY_ENTER_RECORD_AUDIO_ENTITY);
        long maxTime = entity.getMaxRecordTime();
        // Zero or a negative value keeps the 60000 ms default; minRecordTime has no such override
        // and stays at 2000.
        if (maxTime > 0) {
            maxRecordTime = maxTime;
        }
    }

    /**
     * Closes the screen only after both checks pass, so a cancelled or too-short take, whose file
     * was deleted, only shows a toast.
     */
    private void save() {
        if (audioFileName == null) {
            ToastUtil.toastLongMessage("语音文件不存在");
            return;
        }
        if (!new File(audioFileName).exists()) {
            ToastUtil.toastLongMessage("语音文件不存在");
            return;
        }
        // showTime receives the millisecond total as passed through StringUtils.toInt, so a
        // five-tick take sends 5000, not 5.
        VoiceRecordEvent voiceRecordEvent = new VoiceRecordEvent(200029, audioFileName);
        voiceRecordEvent.setShowTime(StringUtils.toInt(recordTotalTime));
        EventBus.getDefault().post(voiceRecordEvent);
        onBackPressed();
    }


    /**
     * Chooses between playback and a new take: if a recording file from an earlier take still
     * exists, the press plays it and returns an empty string instead of a path; if there is no
     * file yet, or it was deleted, a new path is returned.
     */
    @Override
    public String onRecordStart() {
        if (audioFileName == null && TextUtils.isEmpty(audioFileName)) {
        } else if (new File(audioFileName).exists()) {
            playSound();
            return "";
        }
        return toStartRec();
    }

    /**
     * Stops any playback first so playing and recording do not overlap, then restarts the count
     * from zero.
     */
    private String toStartRec() {
        AudioPlaybackManager.getInstance().stopAudio();
        recordTotalTime = 0;
        initTimer();
        // The first tick is counted one period after start, so the total is a tick count, not a
        // measured duration. At about 1000 ms it reads 1000 and at about 2000 ms it reads 2000, so
        // a press must last about two seconds to meet the 2000 ms minimum.
        timer.schedule(timerTask, DEFAULT_MIN_TIME_UPDATE_TIME, DEFAULT_MIN_TIME_UPDATE_TIME);
        // Each take gets a new unique file in the application's external cache directory.
        audioFileName = CuckooApplication.getInstances().getExternalCacheDir() + File.separator + createAudioName();

        return audioFileName;
    }

    @Override
    public boolean onRecordStop() {
        // 检测录音，判断是否达到最小时间
        if (recordTotalTime < minRecordTime) {
            onRecordCancel();
        } else {
            // A kept take stops the count and stores its path on the entity, which playSound
            // reads; for example 7000 ms shows "7S".
            timer.cancel();
            entity.setAudioPath(audioFileName);
            recordAudioView.setBackgroundResource(R.mipmap.sound_play);
            saveLl.setVisibility(View.VISIBLE);
            relaseLl.setVisibility(View.VISIBLE);
            recTimeTv.setText(recordTotalTime / 1000 + "S");
        }
        tvRecordTips.setText(recordStatusDescription[0]);
        return false;
    }

    /**
     * Works as a toggle: a press during playback only stops it, and the listener callbacks switch
     * the button icon between stop and play.
     */
    private void playSound() {
        if (AudioPlaybackManager.getInstance().isPlaying()) {
            AudioPlaybackManager.getInstance().stopAudio();
            return;
        }
        if (TextUtils.isEmpty(entity.getAudioPath())) {
            ToastUtil.toastLongMessage("语音文件不存在");
            return;
        }
        AudioPlaybackManager.getInstance().playAudio(entity.getAudioPath(), new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStart() {
                recordAudioView.setBackgroundResource(R.mipmap.sound_stop);
            }

            @Override
            public void onStop() {
                recordAudioView.setBackgroundResource(R.mipmap.sound_play);
            }

            @Override
            public void onComplete() {
                recordAudioView.setBackgroundResource(R.mipmap.sound_play);
            }
        });
    }

    /**
     * Playback is stopped whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AudioPlaybackManager.getInstance().stopAudio();
    }

    /**
     * Also used by the discard button and for takes that are too short; the timer null check
     * covers a cancel before any recording started.
     */
    @Override
    public boolean onRecordCancel() {
        if (timer != null) {
            timer.cancel();
        }
        updateCancelUi();

        return false;
    }

    private void updateCancelUi() {
        recordAudioView.setBackgroundResource(R.mipmap.sound_recording);
        tvRecordTips.setText(recordStatusDescription[0]);
        deleteTempFile();
    }

    /**
     * Also resets the time label to its hold-to-talk prompt, so the next press starts a fresh
     * take.
     */
    private void deleteTempFile() {
        if (audioFileName != null) {
            File file = new File(audioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
        recTimeTv.setText("按住说话");
    }

    @Override
    public void onSlideTop() {
        tvRecordTips.setVisibility(View.GONE);
    }

    /**
     * The recording label is set while hidden; onRecordStop and updateCancelUi later replace it
     * with the paused label.
     */
    @Override
    public void onFingerPress() {
        tvRecordTips.setVisibility(View.GONE);
        tvRecordTips.setText(recordStatusDescription[1]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audio_empty_layout:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    /**
     * A new Timer is built for each take because a cancelled java.util.Timer cannot schedule
     * again.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // The tick is moved onto the main thread so recordTotalTime and the views are only
                // touched there.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 更新计时
                        recordTotalTime += DEFAULT_MIN_TIME_UPDATE_TIME;
                        updateTimerUI();
                    }
                });

            }
        };
    }

    private void updateTimerUI() {
        // With the 60000 ms default, the sixtieth tick triggers invokeStop, which ends the take
        // through the view.
        if (recordTotalTime >= maxRecordTime) {
            recordAudioView.invokeStop();
        }
        long time = recordTotalTime / 1000;
        recTimeTv.setText(time + "S");
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pp_bottom_in, R.anim.pp_bottom_out);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // Removes ticks already posted but not yet run, so none update views after destruction.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * A random UUID followed by the current millisecond time, with an .aac extension.
     */
    public String createAudioName() {
        long timeStamp = System.currentTimeMillis();
        return UUID.randomUUID().toString() + timeStamp + ".aac";
    }
}
