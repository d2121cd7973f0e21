package com.melnodex.peiwan.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnenor.common.voice.model.EnterRecordAudioEntity;
import com.melnodex.peiwan.ui.AudioRecordActivity;

/** Opens the voice recorder; the saved clip comes back as VoiceRecordEvent 200029 with its path. */
public class AudioRecordJumpUtil {

    public static void startRecordAudio(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(AudioRecordActivity.KEY_ENTER_RECORD_AUDIO_ENTITY, new EnterRecordAudioEntity());
        activity.startActivity(new Intent(activity, AudioRecordActivity.class).putExtra(AudioRecordActivity.KEY_AUDIO_BUNDLE, bundle));
    }
}
