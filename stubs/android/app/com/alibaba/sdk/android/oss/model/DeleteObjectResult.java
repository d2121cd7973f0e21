// Stand-in for Aliyun OSS's delete result.
package com.alibaba.sdk.android.oss.model;

public class DeleteObjectResult {
}
