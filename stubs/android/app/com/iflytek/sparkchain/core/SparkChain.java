// Stand-in for iFlytek SparkChain (not served by any registry): the LLM service is a cloud server that
// can't be had, so starting the SDK does nothing and the models answer that they are offline (LLM).
package com.iflytek.sparkchain.core;

import android.content.Context;

public class SparkChain {
    private static final SparkChain INST = new SparkChain();

    public static SparkChain getInst() { return INST; }

    /** 0: started. */
    public int init(Context context, SparkChainConfig config) {
        return 0;
    }
}
