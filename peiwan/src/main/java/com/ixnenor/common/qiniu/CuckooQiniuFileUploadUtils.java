package com.ixnenor.common.qiniu;

import android.net.Uri;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Uploads files to object storage with Qiniu's SDK: an upload token from the server, then each
 * file under dir/, to the token's storage host (or AppConfig.UPLOAD_URL's). The callback gets the
 * addresses of the files that arrived, in order; an empty list when none did.
 */
public class CuckooQiniuFileUploadUtils {

    public interface CuckooQiniuFileUploadCallback {
        void onUploadFileSuccess(List<String> fileUrlList);
    }

    public void uploadFile(String dir, List<File> files, CuckooQiniuFileUploadCallback callback) {
        uploadFile(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), dir, files, callback);
    }

    /** As the user uid (token), whose login may not be saved yet (a new account's avatar). */
    public void uploadFile(String uid, String token, String dir, List<File> files, CuckooQiniuFileUploadCallback callback) {
        Api.doRequestGetOSSInfo(uid, token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonDoRequestGetOssInfo info = JsonRequestBase.getJsonObj(s, JsonDoRequestGetOssInfo.class);
                if (info.getCode() != 1) {
                    callback.onUploadFileSuccess(new ArrayList<>());
                    return;
                }
                put(uid, dir, files, info, callback);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onUploadFileSuccess(new ArrayList<>());
            }
        });
    }

    /** The picked media's files: the compressed copy where there is one, else the file itself. */
    public void uploadFileLocalMedia(String dir, List<LocalMedia> media, CuckooQiniuFileUploadCallback callback) {
        List<File> files = new ArrayList<>();
        for (LocalMedia item : media) {
            files.add(new File(item.isCompressed() ? item.getCompressPath() : item.getPath()));
        }
        uploadFile(dir, files, callback);
    }

    private void put(String uid, String dir, List<File> files, JsonDoRequestGetOssInfo info, CuckooQiniuFileUploadCallback callback) {
        Configuration.Builder config = new Configuration.Builder();
        if (AppConfig.UPLOAD_URL != null) {
            Uri server = Uri.parse(AppConfig.UPLOAD_URL);
            config.zone(new FixedZone(new String[]{server.getAuthority()})).useHttps("https".equals(server.getScheme()));
        }
        UploadManager uploadManager = new UploadManager(config.build());
        String[] urls = new String[files.size()];
        int[] left = {files.size()};
        if (files.isEmpty()) {
            callback.onUploadFileSuccess(new ArrayList<>());
            return;
        }
        for (int i = 0; i < files.size(); i++) {
            final int index = i;
            File file = files.get(i);
            String key = dir + "/" + uid + "_" + System.currentTimeMillis() + "_" + i + "_" + file.getName();
            uploadManager.put(file, key, info.getToken(), (k, responseInfo, json) -> {
                if (responseInfo.isOK()) urls[index] = info.getDomain() + "/" + k;
                if (--left[0] == 0) {
                    List<String> done = new ArrayList<>();
                    for (String url : urls) if (url != null) done.add(url);
                    callback.onUploadFileSuccess(Collections.unmodifiableList(done));
                }
            }, null);
        }
    }
}
