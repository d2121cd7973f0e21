// Stand-in for Aliyun OSS's result of deleting several keys.
package com.alibaba.sdk.android.oss.model;

public class DeleteMultipleObjectResult {
}
