// Stand-in for Aliyun OSS's STS credentials: the local store takes any non-empty token.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.securityToken = securityToken;
    }

    public boolean valid() {
        return securityToken != null && !securityToken.isEmpty();
    }
}
