// Stand-in for Aliyun OSS's credential provider type.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
