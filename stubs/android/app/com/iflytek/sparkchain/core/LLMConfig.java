// Stand-in for iFlytek SparkChain (not served by any registry): the model's settings.
package com.iflytek.sparkchain.core;

public class LLMConfig {
    public static LLMConfig builder() { return new LLMConfig(); }

    public LLMConfig domain(String domain) { return this; }
}
