package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo 2.x (the library is not served): its settings and request builders, handing
 * the requests on to OkHttp 3. Only the members the app calls.
 */
public class OkGo {
    private static OkGo instance;
    private static Application context;

    final Handler delivery = new Handler(Looper.getMainLooper());
    final HttpParams commonParams = new HttpParams();
    final OkHttpClient client = new OkHttpClient();
    int retryCount;
    Logger logger;
    Level logLevel;

    public static void init(Application app) {
        context = app;
    }

    public static OkGo getInstance() {
        if (instance == null) instance = new OkGo();
        return instance;
    }

    public static BaseRequest post(String url) {
        return new BaseRequest(url, "POST");
    }

    public static BaseRequest get(String url) {
        return new BaseRequest(url, "GET");
    }

    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Logs each request and its answer under tag at level. */
    public OkGo debug(String tag, Level level, boolean isLogException) {
        logger = Logger.getLogger(tag);
        logLevel = level;
        return this;
    }

    public OkGo addCommonParams(HttpParams params) {
        commonParams.put(params);
        return this;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public void log(String message) {
        if (logger != null) logger.log(logLevel, message);
    }

    /** Cancels every queued or running request made with this tag. */
    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
