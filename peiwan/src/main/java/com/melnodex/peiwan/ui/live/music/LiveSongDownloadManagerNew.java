/*
 * Queues song downloads by id and URL and runs at most MAX_TASK of them at once through xUtils
 * HTTP GET requests, saving each file to the audio directory as <id>.mp3. Waiting models sit in
 * mDownList and running ones in mTaskList. Each startTask call moves at most one model from
 * waiting to running. When a request ends, its model is dropped from mTaskList and startTask pulls
 * the next waiting model. A finished file is hashed with MD5, announced on EventBus as
 * ESongDownloadOk and handed to the media scanner.
 */
package com.melnodex.peiwan.ui.live.music;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.constant.LiveConstant;
import com.melnodex.peiwan.CuckooApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LiveSongDownloadManagerNew {
    /**
     * Null when the directory could not be created, which makes startTask leave every queued model
     * waiting.
     */
    private File downloadDir; // 下载目录
    /**
     * Created lazily by getInstance on its first call.
     */
    private static LiveSongDownloadManagerNew sManager;

    private static int MAX_TASK = 5; //最大同时下载任务数

    /**
     * Waiting models in FIFO order; startTask always takes index 0.
     */
    private List<LiveSongDownLoadModel> mDownList;

    /**
     * Models whose request is running or whose local file is being reported; its size is capped by
     * MAX_TASK.
     */
    private List<LiveSongDownLoadModel> mTaskList;


    public LiveSongDownloadManagerNew() {
        mDownList = new ArrayList<>();
        mTaskList = new ArrayList<>();
        initCacheDir();
    }

    protected void initCacheDir() {
        downloadDir = getDownloadDir(LiveConstant.AUDIO_DIR);
    }


    public File getDownloadDir(String str) {
        // The audio folder is resolved under the SD card root path reported by SDCardUtils.
        File file = new File(SDCardUtils.getSDCardPathByEnvironment(), str);
        if (file.exists()) {

        } else if (!file.mkdirs()) {
            return null;
        }
        return file;
    }

    public static LiveSongDownloadManagerNew getInstance() {
        if (sManager == null) {
            sManager = new LiveSongDownloadManagerNew();
        }
        return sManager;
    }


    /**
     * 添加下载任务
     */
    public void addTask(String id, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A model with the same URL that is still waiting, or with the same id that is running,
        // counts as a duplicate and is not queued again. startTask still runs, so an idle slot is
        // filled either way.
        if (!isExistTask(id, url)) {
            LiveSongDownLoadModel model = new LiveSongDownLoadModel();
            model.setId(id);
            model.setUrl(url);
            mDownList.add(model);
        } else {
            LogUtils.d("----下载音乐 文件正在下载中" + url);
        }
        startTask();
    }

    protected boolean isExistTask(String id, String url) {
        for (int i = 0; i < mDownList.size(); i++) {
            // Waiting models are matched by URL, whereas running models are matched by id further
            // below.
            if (mDownList.get(i).getUrl().equals(url)) {
                LogUtils.d("----下载音乐 文件正在下载中 mDownList" + url);
                return true;
            }
        }

        for (int i = 0; i < mTaskList.size(); i++) {
            if (mTaskList.get(i).getId().equals(id)) {
                LogUtils.d("----下载音乐 文件正在下载中 mTaskList" + url);
                return true;
            }
        }
        return false;
    }

    protected void startTask() {
        if (downloadDir == null || SDCollectionUtil.isEmpty(mDownList)) {
            LogUtils.d("----下载音乐目录为空或者下载列表为空");
            return;
        }
        // With 5 models already running, a new one stays in mDownList until a running request's
        // onFinished calls startTask again.
        if (mTaskList.size() >= MAX_TASK) {
            LogUtils.d("----下载音乐超过最大下载线程");
            return;
        }
        LiveSongDownLoadModel model = mDownList.remove(0);
        mTaskList.add(model);
        startDownload(model);
    }

    /**
     * 开始下载
     */
    private void startDownload(final LiveSongDownLoadModel model) {
        //本地是否已经下载过
        String localPath = getSongFilePath(model);

        try {
            File localFile = new File(localPath);
            // A file already saved as <id>.mp3 is reported as finished without any network call.
            // Its slot is freed right away and the next waiting model is started.
            if (localFile.exists()) {
                mTaskList.remove(model);
                downloadSongOK(localFile);
                startTask();
                return;
            }
        } catch (Exception e) {
            // If the local check throws, the stack trace is printed and the download below still
            // runs.
            e.printStackTrace();
        }
        String url = model.getUrl();
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(localPath);
        // Auto rename and auto resume are both off, so the response is written to exactly the
        // <id>.mp3 path that the existence check above looks for.
        params.setAutoRename(false);
        params.setAutoResume(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                if (result != null) {
                    downloadSongOK(result);
                } else {
                    LogUtils.d("音乐下载失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showShort("音乐下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                LogUtils.d("音乐下载完成");
                // This runs once the request has ended, whether it succeeded or failed. It frees
                // the slot and keeps the queue draining.
                mTaskList.remove(model);
                startTask();
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });
    }

    protected void downloadSongOK(File result) {
        // Listeners receive the MD5 of the file's contents, not its id or path.
        String md5 = MD5Util.getFileMD5(result);
        EventBus.getDefault().post(new ESongDownloadOk(md5));
        // 更新媒体库
        MediaScannerConnection.scanFile(CuckooApplication.getInstances(),
                new String[]{result.getAbsolutePath()}, null, null);
    }

    public void refreshSong() {
        // The whole download folder is scanned in two ways: a scan broadcast for its URI and a
        // MediaScannerConnection request for its path.
        Uri myURI = Uri.fromFile(downloadDir.getAbsoluteFile());
        CuckooApplication.getInstances().sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, myURI));
        MediaScannerConnection.scanFile(CuckooApplication.getInstances(),
                new String[]{downloadDir.getAbsolutePath()}, null, null);
    }


    public String getSongFilePath(LiveSongDownLoadModel model) {
        if (model == null) {
            return null;
        }
        if (TextUtils.isEmpty(model.getId())) {
            return null;
        }
        if (TextUtils.isEmpty(model.getUrl())) {
            return null;
        }
        // For example, id "42" gives <downloadDir>/42.mp3. A null model, or an empty id or URL,
        // gives null.
        return downloadDir.getAbsolutePath() + File.separator + model.getId() + ".mp3";
    }
}
