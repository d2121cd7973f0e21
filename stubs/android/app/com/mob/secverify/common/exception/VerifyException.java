// Stand-in for SecVerify's error value (vendor SDK, not served by any registry): carries a code and a message.
// Deliberately not a Throwable: callers serialize it with Gson, which cannot reflect into java.lang.Throwable's
// private fields on JDK 17 without --add-opens, so a plain value class keeps the callers' failure path running.
package com.mob.secverify.common.exception;

public class VerifyException {
    private final int code;
    private final String message;

    public VerifyException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "VerifyException(" + code + ", " + message + ")"; }
}
