// Stand-in for iFlytek SparkChain's LLM (not served by any registry): the model runs on iFlytek's
// servers, which can't be had, so every question gets one last piece of answer saying the service is
// offline, delivered later on the main looper as the real SDK delivers its answers.
package com.iflytek.sparkchain.core;

import android.os.Handler;
import android.os.Looper;

public class LLM {
    public static final String OFFLINE = "大模型服务离线，无法回答";
    private LLMCallbacks callbacks;

    public LLM(LLMConfig config, Memory memory) {
    }

    public void registerLLMCallbacks(LLMCallbacks callbacks) { this.callbacks = callbacks; }

    /** 0 when the question is accepted; the answer comes through the callbacks. */
    public int arun(String question, Object usrContext) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LLMCallbacks c = callbacks;
            if (c != null) c.onLLMResult(new LLMResult(2, OFFLINE), usrContext);
        });
        return 0;
    }
}
