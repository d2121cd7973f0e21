/*
 * Runs a hold-to-record voice control inside a fragment, acting as the listener for a
 * RecordAudioView that reports press, slide-up, start, stop and cancel. On start it picks a file
 * path in the external cache and starts a one-second timer whose ticks are posted to the main
 * thread, where they add to the elapsed count, relabel the button and force a stop at the maximum.
 * On stop, the counted time decides the outcome: long enough recordings go to the callback as an
 * entity, and shorter ones are cancelled and their file deleted.
 */
package com.ixnenor.common.voice;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnenor.common.CommonConfig;
import com.ixnenor.common.voice.model.EnterRecordAudioEntity;
import com.ixnenor.common.voice.view.RecordAudioView;
import com.ixnenor.common.voice.water.WaterRippleView;
import com.example.common.R;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class RecVoiceFragment extends Fragment implements View.OnClickListener, RecordAudioView.IRecordAudioListener {
    private MoreClickListener mCallback;
    protected RecordAudioView mRecordingIcon;
    protected TextView mRecordingTips;
    protected View mRecordingGroup;
    /**
     * Index 0 is the label restored after stop or cancel and index 2 is the slide-up cancel
     * prompt.
     */
    private String[] recordStatusDescription;
    protected Button mSendAudioButton;
    private View mBaseView;

    /**
     * 30 * 1000 = 30000 ms, the count at which updateTimerUI ends the recording.
     */
    public static final long DEFAULT_MAX_RECORD_TIME = 30*1000L;
    public static final long DEFAULT_MIN_RECORD_TIME = 2000L;
    /**
     * Tick period in ms, also used as the delay before the first tick and as the amount added on
     * each tick.
     */
    protected static final int DEFAULT_MIN_TIME_UPDATE_TIME = 1000;
    private WaterRippleView animView;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Milliseconds counted from timer ticks rather than the clock. It is reset in onRecordStart
     * and changed only on the main thread.
     */
    private long recordTotalTime;
    private Handler mainHandler;

    private long maxRecordTime = DEFAULT_MAX_RECORD_TIME;
    private long minRecordTime = DEFAULT_MIN_RECORD_TIME;
    /**
     * Kept after a stop so that a later cancel can still find and delete the file.
     */
    private String audioFileName;
    /**
     * Created once per view and reused, so each successful stop overwrites its path and duration
     * before handing it on.
     */
    private EnterRecordAudioEntity entity;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.rec_voice_fragment_layout, container, false);
        initView();
        return mBaseView;
    }
    public RecVoiceFragment(){
    }
    public RecVoiceFragment(Activity context){
    }

    private void initView() {
        mRecordingGroup = mBaseView.findViewById(R.id.voice_recording_view);
        mRecordingIcon = (RecordAudioView) mBaseView.findViewById(R.id.recording_icon);
        mRecordingTips = (TextView) mBaseView.findViewById(R.id.recording_tips);
        mSendAudioButton = (Button) mBaseView.findViewById(R.id.chat_voice_input);
        animView = (WaterRippleView) mBaseView.findViewById(R.id.recording_anim_view);
        mRecordingIcon.setRecordAudioListener(this);

        // A Handler built without a looper binds to the calling thread, which is the main thread
        // during onCreateView, so tick updates land on the UI thread.
        mainHandler=new Handler();
        recordStatusDescription=new String[]{
                getContext().getResources().getString(R.string.record_voice_finish),
                getContext().getResources().getString(R.string.record_voice_to_finish),
                getContext().getResources().getString(R.string.cancel_send)
        };

        entity = new EnterRecordAudioEntity();
        entity.setSourceType(EnterRecordAudioEntity.SourceType.AUDIO_FEED);

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Must be set before a recording reaches the minimum, because onRecordStop calls it with no
     * null check.
     */
    public void setCallback(MoreClickListener callback) {
        this.mCallback = callback;
    }

    @Override
    public String onRecordStart() {
        animView.setVisibility(View.VISIBLE);
        AudioPlayer.getInstance().stopPlay();
        recordTotalTime=0;

        // A fresh Timer is made per recording because a cancelled java.util.Timer cannot schedule
        // again.
        initTimer();
        timer.schedule(timerTask,DEFAULT_MIN_TIME_UPDATE_TIME,DEFAULT_MIN_TIME_UPDATE_TIME);
        //start to record a audio
        audioFileName = CommonConfig.getContext().getExternalCacheDir() + File.separator + createAudioName();
        return audioFileName;
    }

    @Override
    public boolean onRecordStop() {
        Log.e("onRecordStop",recordTotalTime+"");
        // A 2.4 s press gets two ticks, and 2000 >= 2000, so it is sent. A 1.9 s press gets one
        // tick, and 1000 < 2000, so it is cancelled.
        if(recordTotalTime >= minRecordTime){
            //finish record
            timer.cancel();
            entity.setAudioPath(audioFileName);
            // Converts the long count to int through its decimal string.
            entity.setDeaution(Integer.parseInt(recordTotalTime+""));
            mCallback.sendRecording(entity);
        }else{
            //too short, cancel
            onRecordCancel();
        }

        // The short branch already did this in updateCancelUi, so both paths end with the ripple
        // hidden and the label reset.
        animView.setVisibility(View.INVISIBLE);
        mSendAudioButton.setText(recordStatusDescription[0]);
        return false;
    }

    @Override
    public boolean onRecordCancel() {
        // Cancel can arrive before any start has created a timer.
        if(timer!=null) {
            timer.cancel();
        }
        updateCancelUi();
        return false;
    }

    @Override
    public void onSlideTop() {
        mSendAudioButton.setVisibility(View.VISIBLE);
        mSendAudioButton.setText(recordStatusDescription[2]);
    }

    @Override
    public void onFingerPress(){
        mSendAudioButton.setVisibility(View.VISIBLE);
    }

    private void initTimer(){
            timer = new Timer();

        // ticks every second; UI updates are posted to the main thread
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick fires one second after the press, so the count tracks
                        // elapsed whole seconds: a 1.5 s press has ticked once at 1000 ms and
                        // reads 1000, which is below the minimum.
                        recordTotalTime += DEFAULT_MIN_TIME_UPDATE_TIME;
                        mSendAudioButton.setText(recordTotalTime / 1000 + "s");
                        updateTimerUI();
                    }
                });

            }
        };
    }

    private void updateTimerUI(){
        // With the 30 s default, this is reached on the 30th tick, 30 s after the press.
        if(recordTotalTime >= maxRecordTime){
            // Asks the recording view to stop rather than calling onRecordStop directly.
            mRecordingIcon.invokeStop();
        }
    }

    /**
     * Appending the millisecond time to a random UUID makes each name distinct across calls.
     */
    public String createAudioName(){
        long time = System.currentTimeMillis();
        return UUID.randomUUID().toString()+time+".aac";
    }

    private void updateCancelUi(){
        mSendAudioButton.setText(recordStatusDescription[0]);
        animView.setVisibility(View.INVISIBLE);
        // Removes the partial file so that cancelled or too-short recordings do not stay in the
        // cache.
        deleteTempFile();
    }
    private  void deleteTempFile(){
        // Null until the first recording has started on this fragment.
        if(audioFileName != null){
            File tempFile = new File(audioFileName);
            if(tempFile.exists()){
                tempFile.delete();
            }
        }
    }

    /**
     * Implemented by the host to receive each finished recording.
     */
    public interface MoreClickListener {
        void sendRecording(EnterRecordAudioEntity entity);
    }
}
