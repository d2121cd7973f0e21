package com.melnodex.peiwan.api;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/** A callback that reads the reply with Gson into its type argument T. */
public abstract class GsonCall<T> extends AbsCallback<T> {
    @Override
    public T convertSuccess(Response response) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().string(), type);
    }
}
