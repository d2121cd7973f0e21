package com.http.okhttp.interfaces;

import android.content.Context;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A StringCallback that knows the screen it answers to: a failed request is shown there.
 */
public abstract class JsonCallback extends StringCallback {

    public abstract Context getContextToJson();

    @Override
    public void onSuccess(String s, Call call, Response response) {
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        Context context = getContextToJson();
        if (context != null) {
            Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
}
