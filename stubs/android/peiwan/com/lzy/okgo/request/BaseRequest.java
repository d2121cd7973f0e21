package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x's request builder (the library is not served): a GET with the params in
 * the query, or a POST with them as a form, plus OkGo's common params; run on OkHttp 3, retried on
 * an I/O failure up to OkGo's retry count, the answer handed to the callback on the main thread.
 */
public class BaseRequest {
    private final String url;
    private final String method;
    private final HttpParams params = new HttpParams();
    private Object tag;

    public BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public BaseRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public BaseRequest params(String key, int value) {
        params.put(key, value);
        return this;
    }

    public BaseRequest params(HttpParams params) {
        this.params.put(params);
        return this;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    private Request build() {
        HttpParams all = new HttpParams();
        all.put(OkGo.getInstance().getCommonParams());
        all.put(params);
        Request.Builder builder = new Request.Builder().tag(tag);
        if ("GET".equals(method)) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) query.addQueryParameter(e.getKey(), e.getValue());
            return builder.url(query.build()).get().build();
        }
        // The POST body is always a url-encoded form of string fields, so the library's JSON and
        // file uploads are not available here.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) form.add(e.getKey(), e.getValue());
        return builder.url(url).post(form.build()).build();
    }

    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        if (callback != null) callback.onBefore(this);
        final Request request = build();
        okGo.log("--> " + method + " " + request.url() + " " + params.urlParamsMap);
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            int tries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && tries++ < okGo.getRetryCount()) {
                    okGo.getOkHttpClient().newCall(request).enqueue(this);
                    return;
                }
                okGo.log("<-- failed " + request.url() + " " + e);
                deliverError(call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (callback == null) {
                    response.close();
                    return;
                }
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    final T body = callback.convertSuccess(response);
                    okGo.log("<-- " + response.code() + " " + request.url() + " " + body);
                    okGo.getDelivery().post(() -> {
                        callback.onSuccess(body, call, response);
                        callback.onAfter(body, null);
                    });
                } catch (Exception e) {
                    deliverError(call, response, e);
                }
            }

            private void deliverError(Call call, Response response, Exception e) {
                if (callback == null) return;
                okGo.getDelivery().post(() -> {
                    callback.onError(call, response, e);
                    callback.onAfter(null, e);
                });
            }
        });
    }
}
