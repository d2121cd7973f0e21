package com.melnodex.peiwan.audiorecord;

/** A screen that records audio; the recording button's callbacks are RecordAudioView.IRecordAudioListener's. */
public interface IRecordAudioListener {
}
