// Stand-in for Aliyun OSS's upload request: a local file or bytes to put under bucket/key.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

/**
 * Bucket, key and source are final fields here, unlike the SDK's request, which has setters for
 * them and for metadata.
 */
public class PutObjectRequest {
    public final String bucketName;
    public final String objectKey;
    public final String uploadFilePath;
    public final byte[] uploadData;
    private OSSProgressCallback<PutObjectRequest> progressCallback;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
        this.uploadData = null;
    }

    public PutObjectRequest(String bucketName, String objectKey, byte[] uploadData) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = null;
        this.uploadData = uploadData;
    }

    public OSSProgressCallback<PutObjectRequest> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
