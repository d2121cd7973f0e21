// Stand-in for Aliyun OSS's object metadata (none is kept).
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
}
