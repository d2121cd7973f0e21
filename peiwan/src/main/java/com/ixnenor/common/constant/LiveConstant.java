/*
 * Six folder names, one per kind of upload, kept as compile-time constants; the uploader stores
 * each file under the folder it is given, followed by a slash.
 */
package com.ixnenor.common.constant;

/** Folders of the uploads in object storage. */
public class LiveConstant {
    public static final String IMG_DIR = "img";
    public static final String AUTH_IMG_DIR = "auth_img";
    public static final String VIDEO_COVER_IMG_DIR = "video_cover";
    public static final String VIDEO_DIR = "video";
    public static final String AUDIO_DIR = "audio";
    public static final String RECORD_AUDIO_DIR = "record_audio";
}
