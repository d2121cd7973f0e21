// Working replacement for Aliyun OSS's client (the storage service can't be had): objects are kept
// on local disk under the app's files dir, oss/<bucket>/<key>. Calls run on a worker thread and
// report to the callbacks from there, as the SDK does; an unreadable source or missing token fails
// with a ClientException.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectResult;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The calls here return nothing, unlike the SDK, whose async calls return an OSSAsyncTask for
 * waiting on or cancelling them.
 */
public class OSSClient {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final File root;
    private final OSSCredentialProvider credentials;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "oss");
        this.credentials = credentialProvider;
    }

    /** Where an object is kept. */
    public File objectFile(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }

    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        WORKER.execute(() -> {
            try {
                checkCredentials();
                byte[] data = request.uploadData != null ? request.uploadData : Files.readAllBytes(new File(request.uploadFilePath).toPath());
                File target = objectFile(request.bucketName, request.objectKey);
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int step = Math.max(1, data.length / 4);
                    for (int done = 0; done < data.length; done += step) {
                        int n = Math.min(step, data.length - done);
                        out.write(data, done, n);
                        if (request.getProgressCallback() != null)
                            request.getProgressCallback().onProgress(request, done + n, data.length);
                    }
                }
                callback.onSuccess(request, new PutObjectResult());
            } catch (IOException | RuntimeException e) {
                // Every failure here passes a ClientException and a ServiceException together,
                // unlike the SDK, which fills in one and leaves the other null.
                callback.onFailure(request, new ClientException("upload failed: " + request.objectKey, e), new ServiceException("not stored"));
            }
        });
    }

    public void asyncDeleteObject(DeleteObjectRequest request, OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        WORKER.execute(() -> {
            File target = objectFile(request.bucketName, request.objectKey);
            // Deleting a key with no stored object fails here, unlike OSS, which reports success
            // for a missing object.
            if (credentialsValid() && target.delete()) callback.onSuccess(request, new DeleteObjectResult());
            else callback.onFailure(request, new ClientException("no such object: " + request.objectKey, null), new ServiceException("not stored"));
        });
    }

    public void asyncDeleteMultipleObject(DeleteMultipleObjectRequest request,
                                          OSSCompletedCallback<DeleteMultipleObjectRequest, DeleteMultipleObjectResult> callback) {
        WORKER.execute(() -> {
            if (!credentialsValid()) {
                callback.onFailure(request, new ClientException("no security token", null), new ServiceException("not stored"));
                return;
            }
            for (String key : request.objectKeys) objectFile(request.bucketName, key).delete();
            callback.onSuccess(request, new DeleteMultipleObjectResult());
        });
    }

    private boolean credentialsValid() {
        return !(credentials instanceof OSSStsTokenCredentialProvider) || ((OSSStsTokenCredentialProvider) credentials).valid();
    }

    private void checkCredentials() throws IOException {
        if (!credentialsValid()) throw new IOException("no security token");
    }
}
