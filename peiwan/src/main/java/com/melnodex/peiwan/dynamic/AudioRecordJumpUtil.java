package com.melnodex.peiwan.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

/** Opens the device's sound recorder; the recording comes back to the activity (request 200029). */
public class AudioRecordJumpUtil {
    public static final int REQUEST_RECORD_AUDIO = 200029;

    public static void startRecordAudio(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), REQUEST_RECORD_AUDIO);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的录音程序", Toast.LENGTH_SHORT).show();
        }
    }
}
