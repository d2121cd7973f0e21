// Stand-in for Aliyun OSS's ClientException: a failure on the client side (e.g. an unreadable file).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
