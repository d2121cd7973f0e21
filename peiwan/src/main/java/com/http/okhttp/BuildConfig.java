package com.http.okhttp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated
  public static final String APPLICATION_ID = "com.http.okhttp";
  public static final String LIBRARY_PACKAGE_NAME = "com.http.okhttp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String ENCRYPT = "ENCRYPT_KEY_HERE";
  public static final String SERVER_URL = "http://api.example";
  public static final String MD5_SIGN = "722e44eb1e83491475ad0b2de04b82ca";
}
