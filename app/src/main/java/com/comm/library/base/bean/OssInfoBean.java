/*
 * Response bean that carries temporary upload credentials and the target for Aliyun OSS. The three
 * credential fields are used as one set: the key id and secret sign the requests, and the security
 * token must go with them because STS keys are temporary.
 */
package com.comm.library.base.bean;

/**
 * STS credentials and target for Aliyun OSS uploads. Objects are stored under
 * uploadTempPath and read back as https://{ossDefaultBucket}.{ossEndpoint}/{key}.
 */
public class OssInfoBean extends BaseBean {
    /**
     * Null when the response has no data, for example on a failed call, so check isSucceed()
     * first.
     */
    private Data data;//oss上传信息

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * All fields are null when the response leaves them out, and this class does no checking.
     */
    public static class Data {
        private String accessKeyId;//临时AccessKeyId
        private String accessKeySecret;//临时AccessKeySecret
        /**
         * Sent together with the temporary key id and secret, because STS credentials are rejected
         * without it.
         */
        private String securityToken;//安全令牌
        private String ossEndpoint;//oss地域节点
        private String ossDefaultBucket;//默认bucket
        private String uploadTempPath;//上传目录前缀

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getOssEndpoint() {
            return ossEndpoint;
        }

        public void setOssEndpoint(String ossEndpoint) {
            this.ossEndpoint = ossEndpoint;
        }

        public String getOssDefaultBucket() {
            return ossDefaultBucket;
        }

        public void setOssDefaultBucket(String ossDefaultBucket) {
            this.ossDefaultBucket = ossDefaultBucket;
        }

        public String getUploadTempPath() {
            return uploadTempPath;
        }

        public void setUploadTempPath(String uploadTempPath) {
            this.uploadTempPath = uploadTempPath;
        }
    }
}
