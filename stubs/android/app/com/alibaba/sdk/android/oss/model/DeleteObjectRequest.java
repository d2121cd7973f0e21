// Stand-in for Aliyun OSS's delete request.
package com.alibaba.sdk.android.oss.model;

/**
 * Bucket and key are final public fields here, where the SDK's request has getters and setters for
 * them.
 */
public class DeleteObjectRequest {
    public final String bucketName;
    public final String objectKey;

    public DeleteObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }
}
