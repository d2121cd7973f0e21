package com.ixnenor.common.voice.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * A press-to-record button over Android's MediaRecorder: pressed, it asks its listener for the
 * file and records into it; released, the recording stops; slid above the button and released,
 * it is cancelled.
 */
public class RecordAudioView extends AppCompatImageView {

    public interface IRecordAudioListener {
        /** The file to record into, or "" when the press does something else. */
        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();

        void onSlideTop();

        void onFingerPress();
    }

    private IRecordAudioListener listener;
    private Activity activity;
    private MediaRecorder recorder;
    private boolean slidTop;

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(IRecordAudioListener listener) {
        this.listener = listener;
    }

    /** The screen that asks for the microphone when it is not yet allowed. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    if (activity != null) ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                    return true;
                }
                listener.onFingerPress();
                slidTop = false;
                String path = listener.onRecordStart();
                if (!TextUtils.isEmpty(path)) startRecord(path);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null && !slidTop && event.getY() < 0) {
                    slidTop = true;
                    listener.onSlideTop();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recorder != null) {
                    stopRecord();
                    if (slidTop || event.getAction() == MotionEvent.ACTION_CANCEL) listener.onRecordCancel();
                    else listener.onRecordStop();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Ends the recording as a release would (the longest time is reached). */
    public void invokeStop() {
        if (recorder == null) return;
        stopRecord();
        listener.onRecordStop();
    }

    private void startRecord(String path) {
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            listener.onRecordCancel();
        }
    }

    private void stopRecord() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // nothing was recorded: the listener's time check drops the file
        }
        recorder.release();
        recorder = null;
    }
}
