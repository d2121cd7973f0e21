// Stand-in for AMap search's AMapException: the result code the searches report on success.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
