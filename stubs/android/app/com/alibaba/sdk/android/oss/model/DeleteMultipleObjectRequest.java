// Stand-in for Aliyun OSS's request to delete several keys.
package com.alibaba.sdk.android.oss.model;

import java.util.List;

public class DeleteMultipleObjectRequest {
    public final String bucketName;
    public final List<String> objectKeys;

    public DeleteMultipleObjectRequest(String bucketName, List<String> objectKeys, boolean quiet) {
        this.bucketName = bucketName;
        this.objectKeys = objectKeys;
    }
}
